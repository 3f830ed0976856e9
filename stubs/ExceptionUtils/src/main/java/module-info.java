// Stand-in for the maker's own ExceptionUtils module, which no registry serves.
module ExceptionUtils {
    exports com.bh.exception.utils;
}

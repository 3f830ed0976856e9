// Stand-in for the maker's own ICommonBaseUtils module, which no registry serves.
module ICommonBaseUtils {
    exports com.bh.icommonbaseutils;
}

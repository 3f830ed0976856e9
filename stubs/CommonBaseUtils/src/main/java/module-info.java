// Stand-in for the maker's own CommonBaseUtils module, which no registry serves.
module CommonBaseUtils {
    requires transitive ICommonBaseUtils;
    requires com.google.gson;

    exports com.bh.commonbaseutils;
}

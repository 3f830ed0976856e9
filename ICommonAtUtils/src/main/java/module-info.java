/**
 * Exports the utility interfaces and passes both required modules on to its readers.
 */
module ICommonAtUtils {
    requires transitive ICommonBaseUtils;
    requires transitive ExceptionUtils;

    exports com.bh.at.icommonatutils;
}

/**
 * Declares the module's dependencies, exports its implementation package and registers
 * CommonAtUtilsFactory as the ICommonAtUtilsFactory service provider.
 */
module CommonAtUtils {
    requires ICommonAtUtils;
    requires ICommonBaseUtils;
    requires CommonBaseUtils;
    requires ExceptionUtils;
    requires org.slf4j;
    requires org.apache.pdfbox;
    requires org.jetbrains.annotations;

    exports com.bh.at.commonatutils;

    provides com.bh.at.icommonatutils.ICommonAtUtilsFactory with com.bh.at.commonatutils.CommonAtUtilsFactory;

}

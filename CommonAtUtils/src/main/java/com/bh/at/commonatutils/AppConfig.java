/*
 * Shares one static base-utility factory; the private constructor keeps the class from being
 * instantiated.
 */
package com.bh.at.commonatutils;

import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.ICommonBaseFactory;

public class AppConfig {

    public static final ICommonBaseFactory cbf = new CommonBaseFactory();

    private AppConfig() {
    }
}

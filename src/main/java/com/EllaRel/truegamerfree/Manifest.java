package com.EllaRel.truegamerfree;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Name of the custom C2D_MESSAGE permission declared for this package.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.EllaRel.truegamerfree.permission.C2D_MESSAGE";
    }
}

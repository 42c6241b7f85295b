/*
 * Holds the package's C2D_MESSAGE permission name as a constant.
 */
package md.pear.pear006;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "md.pear.pear006.permission.C2D_MESSAGE";
    }
}

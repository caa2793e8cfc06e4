// Stand-in for Luban 1.1 (not served): decides which paths are compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    /** True to compress the file at this path, false to hand it back as it is. */
    boolean apply(String path);
}

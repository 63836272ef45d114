// Stand-in for an unidentified library class (f6.g_2), kept only as the holder of the empty interface b_2.
package f6;

public final class g_2 {
    private g_2() {
    }

    /** Nothing pins its methods down; its one implementer has none. */
    public interface b_2 {
    }
}

// Stand-in for an unidentified library listener (q3.f_2): empty, as its one implementer has no methods.
package q3;

public interface f_2 {
}

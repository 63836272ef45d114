// Stand-in for the Instagram-style filter pack's IFSutroFilter (no OpenGL here): changes no pixels.
package d7;

import q7.t_2;

public class m extends t_2 {
}

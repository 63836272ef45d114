// Stand-in for GPUImage's GPUImageLookupFilter (no OpenGL here): changes no pixels.
package q7;

public class j0_2 extends f1_2 {
}

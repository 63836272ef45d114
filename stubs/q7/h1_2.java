// Stand-in for GPUImage's GPUImageWhiteBalanceFilter (no OpenGL here): changes no pixels.
package q7;

public class h1_2 extends t_2 {
}

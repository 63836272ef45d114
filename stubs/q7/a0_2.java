// Stand-in for GPUImage's GPUImageFilterGroup (no OpenGL here): holds its filters, changes no pixels.
package q7;

import java.util.List;

public class a0_2 extends t_2 {
    private final List<t_2> filters;

    public a0_2(List<t_2> filters) {
        this.filters = filters;
    }

    @Override
    public void a() {
        super.a();
        for (t_2 filter : filters) {
            filter.a();
        }
    }
}

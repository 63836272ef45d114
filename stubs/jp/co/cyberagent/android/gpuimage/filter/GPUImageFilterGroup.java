// Stand-in for GPUImage's GPUImageFilterGroup (no OpenGL here): holds its filters, changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }

    @Override
    public void destroy() {
        super.destroy();
        for (GPUImageFilter filter : filters) {
            filter.destroy();
        }
    }
}

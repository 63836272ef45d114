package app.wallpaper.core;

import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.FilterActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import q7.a0_2;
import q7.a1_2;
import q7.b0_2;
import q7.b1_2;
import q7.c0_2;
import q7.c1;
import q7.d0_2;
import q7.e0_2;
import q7.e1_2;
import q7.f0_2;
import q7.f1_2;
import q7.g0;
import q7.g1_2;
import q7.h0_2;
import q7.h1_2;
import q7.i0_2;
import q7.j0_2;
import q7.k0_2;
import q7.m;
import q7.m0_2;
import q7.n0_2;
import q7.n_2;
import q7.o;
import q7.o0_2;
import q7.p0_2;
import q7.p_2;
import q7.q0_2;
import q7.q_2;
import q7.r0_2;
import q7.r_2;
import q7.s0_2;
import q7.s_2;
import q7.t0_2;
import q7.t_2;
import q7.u0_2;
import q7.v0_2;
import q7.w0_2;
import q7.x0;
import q7.y0_2;
import q7.y_2;
import q7.z0_2;

/**
 * A new filter is built on every call and nothing is cached, so resources and bitmaps are loaded
 * again each time.
 */
public final class FilterFactory {
   /**
    * Every FilterType constant needs a case here, since one without a case throws
    * IllegalStateException. Blend cases can return null, see createBlendFilter.
    */
   public static t_2 createFilter(FilterActivity activity, FilterFactory.FilterType type) {
      switch (type) {
      case CONTRAST:
         return new q7.k_2(2.0F);
      case GRAYSCALE:
         return new c0_2();
      case SHARPEN: {
         y0_2 sharpen = new y0_2();
         sharpen.j = 2.0F;
         sharpen.j(sharpen.i, 2.0F);
         return sharpen;
      }
      case SEPIA:
         return new x0();
      case SOBEL_EDGE_DETECTION:
         return new z0_2();
      case THREE_X_THREE_CONVOLUTION: {
         q7.a_2 convolution = new q7.a_2();
         // The same array object is stored in n and handed to y_2 together with the location read
         // from o.
         float[] kernel = convolution.n = new float[]{-1.0F, 0.0F, 1.0F, -2.0F, 0.0F, 2.0F, -1.0F, 0.0F, 1.0F};
         int location = convolution.o;
         convolution.i(new y_2(convolution, location, kernel));
         return convolution;
      }
      case FILTER_GROUP: {
         LinkedList<t_2> group = new LinkedList<>();
         group.add(new q7.k_2());
         group.add(new n_2());
         group.add(new c0_2());
         return new a0_2(group);
      }
      case EMBOSS:
         return new q_2();
      case POSTERIZE:
         return new s0_2();
      case GAMMA:
         return new b0_2();
      case BRIGHTNESS:
         return new q7.e_2();
      case INVERT:
         return new q7.j_2();
      case HUE:
         return new g0();
      case PIXELATION:
         return new r0_2();
      case SATURATION:
         return new v0_2();
      case EXPOSURE:
         return new s_2();
      case HIGHLIGHT_SHADOW:
         return new e0_2();
      case MONOCHROME:
         return new m0_2(new float[]{0.6F, 0.45F, 0.3F, 1.0F});
      case OPACITY:
         return new p0_2();
      case RGB:
         return new t0_2();
      case WHITE_BALANCE:
         return new h1_2();
      case VIGNETTE: {
         PointF center = new PointF();
         center.x = 0.5F;
         center.y = 0.5F;
         return new g1_2(center, new float[]{0.0F, 0.0F, 0.0F});
      }
      case TONE_CURVE: {
         e1_2 toneCurve = new e1_2();
         InputStream stream = activity.getResources().openRawResource(R.raw.tone_cuver_sample);
         try {
            // the leading value of the curve file is skipped
            e1_2.l(stream);
            // A negative count makes the ArrayList constructor throw IllegalArgumentException,
            // which the IOException handler does not catch.
            short curveCount = e1_2.l(stream);
            ArrayList<PointF[]> curves = new ArrayList<>(curveCount);
            for (int i = 0; i < curveCount; i++) {
               // A negative point count throws NegativeArraySizeException, which is also not
               // caught here.
               short pointCount = e1_2.l(stream);
               PointF[] points = new PointF[pointCount];
               for (int j = 0; j < pointCount; j++) {
                  // Each point is stored with y first and then x, so swapping these reads would
                  // transpose the curve.
                  short y = e1_2.l(stream);
                  short x = e1_2.l(stream);
                  // values are stored as 0..255 and scaled to 0..1
                  points[j] = new PointF(x * 0.003921569F, y * 0.003921569F);
               }
               curves.add(points);
            }
            stream.close();
            // The file must hold at least four curves, since fewer throws
            // IndexOutOfBoundsException. Any curves after the fourth are ignored.
            toneCurve.k = curves.get(0);
            toneCurve.l = curves.get(1);
            toneCurve.m = curves.get(2);
            toneCurve.n = curves.get(3);
         } catch (IOException e) {
            e.printStackTrace();
         }
         return toneCurve;
      }
      case BLEND_COLOR_BURN:
         return createBlendFilter(activity, q7.h_2.class);
      case BLEND_COLOR_DODGE:
         return createBlendFilter(activity, q7.i_2.class);
      case BLEND_DARKEN:
         return createBlendFilter(activity, q7.l_2.class);
      case BLEND_DIFFERENCE:
         return createBlendFilter(activity, m.class);
      case BLEND_DISSOLVE:
         return createBlendFilter(activity, o.class);
      case BLEND_EXCLUSION:
         return createBlendFilter(activity, r_2.class);
      case BLEND_SOURCE_OVER:
         return createBlendFilter(activity, b1_2.class);
      case BLEND_HARD_LIGHT:
         return createBlendFilter(activity, d0_2.class);
      case BLEND_LIGHTEN:
         return createBlendFilter(activity, h0_2.class);
      case BLEND_ADD:
         return createBlendFilter(activity, q7.c_2.class);
      case BLEND_DIVIDE:
         return createBlendFilter(activity, p_2.class);
      case BLEND_MULTIPLY:
         return createBlendFilter(activity, n0_2.class);
      case BLEND_OVERLAY:
         return createBlendFilter(activity, q0_2.class);
      case BLEND_SCREEN:
         return createBlendFilter(activity, w0_2.class);
      case BLEND_ALPHA:
         return createBlendFilter(activity, q7.d_2.class);
      case BLEND_COLOR:
         return createBlendFilter(activity, q7.g_2.class);
      case BLEND_HUE:
         return createBlendFilter(activity, f0_2.class);
      case BLEND_SATURATION:
         return createBlendFilter(activity, u0_2.class);
      case BLEND_LUMINOSITY:
         return createBlendFilter(activity, k0_2.class);
      case BLEND_LINEAR_BURN:
         return createBlendFilter(activity, i0_2.class);
      case BLEND_SOFT_LIGHT:
         return createBlendFilter(activity, a1_2.class);
      case BLEND_SUBTRACT:
         return createBlendFilter(activity, c1.class);
      case BLEND_CHROMA_KEY:
         return createBlendFilter(activity, q7.f_2.class);
      case BLEND_NORMAL:
         return createBlendFilter(activity, o0_2.class);
      case LOOKUP_AMATORKA: {
         f1_2 lookup = new j0_2();
         lookup.k(BitmapFactory.decodeResource(activity.getResources(), R.drawable.lookup_amatorka));
         return lookup;
      }
      case I_1977:
         return new d7.a_2(activity);
      case I_AMARO:
         return new d7.b_2(activity);
      case I_BRANNAN:
         return new d7.c_2(activity);
      case I_EARLYBIRD:
         return new d7.d_2(activity);
      case I_HEFE:
         return new d7.e_2(activity);
      case I_HUDSON:
         return new d7.f_2(activity);
      case I_INKWELL:
         return new d7.g_2(activity);
      case I_LOMO:
         return new d7.h_2(activity);
      case I_LORDKELVIN:
         return new d7.i_2(activity);
      case I_NASHVILLE:
         return new d7.j_2(activity);
      case I_RISE:
         return new d7.k_2(activity);
      case I_SIERRA:
         return new d7.l_2(activity);
      case I_SUTRO:
         return new d7.m();
      case I_TOASTER:
         return new d7.n_2(activity);
      case I_VALENCIA:
         return new d7.o(activity);
      case I_WALDEN:
         return new d7.p_2(activity);
      case I_XPROII:
         return new d7.q_2(activity);
      default:
         throw new IllegalStateException("No filter of that type!");
      }
   }

   // creates a two-input filter of the given class with the launcher icon as second image
   public static f1_2 createBlendFilter(FilterActivity activity, Class<?> filterClass) {
      try {
         // newInstance needs an accessible no-argument constructor, and the class must extend
         // f1_2. Any failure here, including the cast, is printed and returns null, which
         // createFilter passes straight on.
         f1_2 filter = (f1_2) filterClass.newInstance();
         filter.k(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
         return filter;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Labels and types are parallel lists, so index i of labels names index i of types. Only
    * addFilter keeps them in step, and both lists are public and can be changed separately.
    */
   public static final class FilterMap {
      public final LinkedList<String> labels = new LinkedList<>();
      public final LinkedList<FilterFactory.FilterType> filterTypes = new LinkedList<>();

      public final void addFilter(String label, FilterFactory.FilterType type) {
         this.labels.add(label);
         this.filterTypes.add(type);
      }
   }

   public static enum FilterType {
      CONTRAST,
      GRAYSCALE,
      SHARPEN,
      SEPIA,
      SOBEL_EDGE_DETECTION,
      THREE_X_THREE_CONVOLUTION,
      FILTER_GROUP,
      EMBOSS,
      POSTERIZE,
      GAMMA,
      BRIGHTNESS,
      INVERT,
      HUE,
      PIXELATION,
      SATURATION,
      EXPOSURE,
      HIGHLIGHT_SHADOW,
      MONOCHROME,
      OPACITY,
      RGB,
      WHITE_BALANCE,
      VIGNETTE,
      TONE_CURVE,
      BLEND_COLOR_BURN,
      BLEND_COLOR_DODGE,
      BLEND_DARKEN,
      BLEND_DIFFERENCE,
      BLEND_DISSOLVE,
      BLEND_EXCLUSION,
      BLEND_SOURCE_OVER,
      BLEND_HARD_LIGHT,
      BLEND_LIGHTEN,
      BLEND_ADD,
      BLEND_DIVIDE,
      BLEND_MULTIPLY,
      BLEND_OVERLAY,
      BLEND_SCREEN,
      BLEND_ALPHA,
      BLEND_COLOR,
      BLEND_HUE,
      BLEND_SATURATION,
      BLEND_LUMINOSITY,
      BLEND_LINEAR_BURN,
      BLEND_SOFT_LIGHT,
      BLEND_SUBTRACT,
      BLEND_CHROMA_KEY,
      BLEND_NORMAL,
      LOOKUP_AMATORKA,
      I_1977,
      I_AMARO,
      I_BRANNAN,
      I_EARLYBIRD,
      I_HEFE,
      I_HUDSON,
      I_INKWELL,
      I_LOMO,
      I_LORDKELVIN,
      I_NASHVILLE,
      I_RISE,
      I_SIERRA,
      I_SUTRO,
      I_TOASTER,
      I_VALENCIA,
      I_WALDEN,
      I_XPROII;
   }
}

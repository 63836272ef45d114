/*
 * Builds a ready-to-use GPUImage filter for each FilterType, and createFilter makes a new instance
 * on every call. Most types use the library defaults. A few set parameters directly, the tone
 * curve reads its control points from a raw resource, and the lookup filter loads a drawable as
 * its table. Every blend type goes through createBlendFilter, which creates the class by
 * reflection and gives it the launcher icon as its second image. FilterMap keeps display labels
 * and types in insertion order so a caller can list them side by side.
 */
package app.wallpaper.core;

import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.FilterActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import instafilter.IF1977Filter;
import instafilter.IFAmaroFilter;
import instafilter.IFBrannanFilter;
import instafilter.IFEarlybirdFilter;
import instafilter.IFHefeFilter;
import instafilter.IFHudsonFilter;
import instafilter.IFInkwellFilter;
import instafilter.IFLomofiFilter;
import instafilter.IFLordKelvinFilter;
import instafilter.IFNashvilleFilter;
import instafilter.IFRiseFilter;
import instafilter.IFSierraFilter;
import instafilter.IFSutroFilter;
import instafilter.IFToasterFilter;
import instafilter.IFValenciaFilter;
import instafilter.IFWaldenFilter;
import instafilter.IFXproIIFilter;

public final class FilterFactory {
   /**
    * The activity supplies resources for the tone curve, lookup and blend images, and it is passed
    * to every IF filter except Sutro. A null type throws NullPointerException at the switch. The
    * default case is reached only by a constant added to FilterType without a matching case here.
    */
   public static GPUImageFilter createFilter(FilterActivity activity, FilterFactory.FilterType type) {
      switch (type) {
      case CONTRAST:
         return new GPUImageContrastFilter(2.0F);
      case GRAYSCALE:
         return new GPUImageGrayscaleFilter();
      case SHARPEN: {
         // Sharpness is set to 2.0 both in the field and through setFloat on its uniform location,
         // so the stored value and the uniform agree.
         GPUImageSharpenFilter sharpen = new GPUImageSharpenFilter();
         sharpen.sharpness = 2.0F;
         sharpen.setFloat(sharpen.sharpnessLocation, 2.0F);
         return sharpen;
      }
      case SEPIA:
         return new GPUImageSepiaToneFilter();
      case SOBEL_EDGE_DETECTION:
         return new GPUImageSobelEdgeDetectionFilter();
      case THREE_X_THREE_CONVOLUTION: {
         // The kernel rows are [-1,0,1], [-2,0,2] and [-1,0,1], so each output pixel is the right
         // column minus the left column, with the middle row weighted twice. This gives a
         // horizontal gradient.
         GPUImage3x3ConvolutionFilter convolution = new GPUImage3x3ConvolutionFilter();
         // The same array object is stored as the kernel and handed to the uniform setter together
         // with the kernel's uniform location.
         float[] kernel = convolution.convolutionKernel = new float[]{-1.0F, 0.0F, 1.0F, -2.0F, 0.0F, 2.0F, -1.0F, 0.0F, 1.0F};
         int location = convolution.uniformConvolutionMatrix;
         // runOnDraw queues the matrix upload for the next draw on the GL thread, where a GL
         // context exists, instead of setting the uniform now.
         convolution.runOnDraw(new GPUImageFilter.SetUniformMatrix3f(convolution, location, kernel));
         return convolution;
      }
      case FILTER_GROUP: {
         // The group applies its filters in list order: contrast at its default value, then
         // directional edge detection, then grayscale.
         LinkedList<GPUImageFilter> group = new LinkedList<>();
         group.add(new GPUImageContrastFilter());
         group.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
         group.add(new GPUImageGrayscaleFilter());
         return new GPUImageFilterGroup(group);
      }
      case EMBOSS:
         return new GPUImageEmbossFilter();
      case POSTERIZE:
         return new GPUImagePosterizeFilter();
      case GAMMA:
         return new GPUImageGammaFilter();
      case BRIGHTNESS:
         return new GPUImageBrightnessFilter();
      case INVERT:
         return new GPUImageColorInvertFilter();
      case HUE:
         return new GPUImageHueFilter();
      case PIXELATION:
         return new GPUImagePixelationFilter();
      case SATURATION:
         return new GPUImageSaturationFilter();
      case EXPOSURE:
         return new GPUImageExposureFilter();
      case HIGHLIGHT_SHADOW:
         return new GPUImageHighlightShadowFilter();
      case MONOCHROME:
         // The tint is given as RGBA components in the range 0..1, with alpha 1.
         return new GPUImageMonochromeFilter(new float[]{0.6F, 0.45F, 0.3F, 1.0F});
      case OPACITY:
         return new GPUImageOpacityFilter();
      case RGB:
         return new GPUImageRGBFilter();
      case WHITE_BALANCE:
         return new GPUImageWhiteBalanceFilter();
      case VIGNETTE: {
         // The centre (0.5, 0.5) is the middle of the image in normalised coordinates, and the
         // vignette colour {0,0,0} is black.
         PointF center = new PointF();
         center.x = 0.5F;
         center.y = 0.5F;
         return new GPUImageVignetteFilter(center, new float[]{0.0F, 0.0F, 0.0F});
      }
      case TONE_CURVE: {
         GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
         // The raw file holds a skipped leading short, a curve count, and then for each curve a
         // point count followed by its points.
         InputStream stream = activity.getResources().openRawResource(R.raw.tone_cuver_sample);
         try {
            // the leading value of the curve file is skipped
            GPUImageToneCurveFilter.readShort(stream);
            // The count is a signed short, so a stored value with the high bit set is negative and
            // the ArrayList constructor throws IllegalArgumentException.
            short curveCount = GPUImageToneCurveFilter.readShort(stream);
            ArrayList<PointF[]> curves = new ArrayList<>(curveCount);
            for (int i = 0; i < curveCount; i++) {
               short pointCount = GPUImageToneCurveFilter.readShort(stream);
               PointF[] points = new PointF[pointCount];
               for (int j = 0; j < pointCount; j++) {
                  // Each point is stored y first and then x, and PointF takes them in (x, y)
                  // order.
                  short y = GPUImageToneCurveFilter.readShort(stream);
                  short x = GPUImageToneCurveFilter.readShort(stream);
                  // values are stored as 0..255 and scaled to 0..1
                  points[j] = new PointF(x * 0.003921569F, y * 0.003921569F);
               }
               curves.add(points);
            }
            stream.close();
            // The first four curves become the composite, red, green and blue curves in that
            // order. With fewer than four curves, get throws IndexOutOfBoundsException, which the
            // IOException handler does not catch.
            toneCurve.rgbCompositeControlPoints = curves.get(0);
            toneCurve.redControlPoints = curves.get(1);
            toneCurve.greenControlPoints = curves.get(2);
            toneCurve.blueControlPoints = curves.get(3);
         } catch (IOException e) {
            e.printStackTrace();
         }
         return toneCurve;
      }
      // All blend cases share createBlendFilter and differ only in the class passed, so each can
      // return null if that method fails.
      case BLEND_COLOR_BURN:
         return createBlendFilter(activity, GPUImageColorBurnBlendFilter.class);
      case BLEND_COLOR_DODGE:
         return createBlendFilter(activity, GPUImageColorDodgeBlendFilter.class);
      case BLEND_DARKEN:
         return createBlendFilter(activity, GPUImageDarkenBlendFilter.class);
      case BLEND_DIFFERENCE:
         return createBlendFilter(activity, GPUImageDifferenceBlendFilter.class);
      case BLEND_DISSOLVE:
         return createBlendFilter(activity, GPUImageDissolveBlendFilter.class);
      case BLEND_EXCLUSION:
         return createBlendFilter(activity, GPUImageExclusionBlendFilter.class);
      case BLEND_SOURCE_OVER:
         return createBlendFilter(activity, GPUImageSourceOverBlendFilter.class);
      case BLEND_HARD_LIGHT:
         return createBlendFilter(activity, GPUImageHardLightBlendFilter.class);
      case BLEND_LIGHTEN:
         return createBlendFilter(activity, GPUImageLightenBlendFilter.class);
      case BLEND_ADD:
         return createBlendFilter(activity, GPUImageAddBlendFilter.class);
      case BLEND_DIVIDE:
         return createBlendFilter(activity, GPUImageDivideBlendFilter.class);
      case BLEND_MULTIPLY:
         return createBlendFilter(activity, GPUImageMultiplyBlendFilter.class);
      case BLEND_OVERLAY:
         return createBlendFilter(activity, GPUImageOverlayBlendFilter.class);
      case BLEND_SCREEN:
         return createBlendFilter(activity, GPUImageScreenBlendFilter.class);
      case BLEND_ALPHA:
         return createBlendFilter(activity, GPUImageAlphaBlendFilter.class);
      case BLEND_COLOR:
         return createBlendFilter(activity, GPUImageColorBlendFilter.class);
      case BLEND_HUE:
         return createBlendFilter(activity, GPUImageHueBlendFilter.class);
      case BLEND_SATURATION:
         return createBlendFilter(activity, GPUImageSaturationBlendFilter.class);
      case BLEND_LUMINOSITY:
         return createBlendFilter(activity, GPUImageLuminosityBlendFilter.class);
      case BLEND_LINEAR_BURN:
         return createBlendFilter(activity, GPUImageLinearBurnBlendFilter.class);
      case BLEND_SOFT_LIGHT:
         return createBlendFilter(activity, GPUImageSoftLightBlendFilter.class);
      case BLEND_SUBTRACT:
         return createBlendFilter(activity, GPUImageSubtractBlendFilter.class);
      case BLEND_CHROMA_KEY:
         return createBlendFilter(activity, GPUImageChromaKeyBlendFilter.class);
      case BLEND_NORMAL:
         return createBlendFilter(activity, GPUImageNormalBlendFilter.class);
      case LOOKUP_AMATORKA: {
         // The lookup filter's second input is the amatorka lookup image, decoded from the
         // drawable resource on each call.
         GPUImageTwoInputFilter lookup = new GPUImageLookupFilter();
         lookup.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.lookup_amatorka));
         return lookup;
      }
      case I_1977:
         return new IF1977Filter(activity);
      case I_AMARO:
         return new IFAmaroFilter(activity);
      case I_BRANNAN:
         return new IFBrannanFilter(activity);
      case I_EARLYBIRD:
         return new IFEarlybirdFilter(activity);
      case I_HEFE:
         return new IFHefeFilter(activity);
      case I_HUDSON:
         return new IFHudsonFilter(activity);
      case I_INKWELL:
         return new IFInkwellFilter(activity);
      case I_LOMO:
         return new IFLomofiFilter(activity);
      case I_LORDKELVIN:
         return new IFLordKelvinFilter(activity);
      case I_NASHVILLE:
         return new IFNashvilleFilter(activity);
      case I_RISE:
         return new IFRiseFilter(activity);
      case I_SIERRA:
         return new IFSierraFilter(activity);
      // Unlike the other IF filters, Sutro is constructed without the activity.
      case I_SUTRO:
         return new IFSutroFilter();
      case I_TOASTER:
         return new IFToasterFilter(activity);
      case I_VALENCIA:
         return new IFValenciaFilter(activity);
      case I_WALDEN:
         return new IFWaldenFilter(activity);
      case I_XPROII:
         return new IFXproIIFilter(activity);
      default:
         throw new IllegalStateException("No filter of that type!");
      }
   }

   // creates a two-input filter of the given class with the launcher icon as second image
   public static GPUImageTwoInputFilter createBlendFilter(FilterActivity activity, Class<?> filterClass) {
      try {
         // newInstance needs an accessible no-argument constructor, and the class must extend
         // GPUImageTwoInputFilter. Any failure here, including the cast, is printed and returns
         // null, which createFilter passes straight on.
         GPUImageTwoInputFilter filter = (GPUImageTwoInputFilter) filterClass.newInstance();
         // The icon is decoded again on each call, so each blend filter receives its own bitmap.
         filter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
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

      /**
       * Both lists are appended together, so the new label and type share the same index.
       * Duplicate labels or types are kept.
       */
      public final void addFilter(String label, FilterFactory.FilterType type) {
         this.labels.add(label);
         this.filterTypes.add(type);
      }
   }

   /**
    * Each constant has one case in createFilter, and a new constant needs a case there or
    * createFilter throws IllegalStateException for it.
    */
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

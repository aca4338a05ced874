/*
 * Computes two things for fitting an image to a target size: integer sample sizes for subsampled
 * decoding and a float scale for display, both shaped by the view scale type. The largest GL
 * texture dimension is read once at class load and bounds computeMaxSampleSize.
 */
package com.c.a.imagesize;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public final class ImageSizeUtils
{
  private static final int DEFAULT_MAX_BITMAP_DIMENSION = 2048;
  private static ImageSize maxTextureSize = null;

  static
  {
    int[] maxTextureValue = new int[1];
    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureValue, 0);
    // The max keeps the limit at 2048 or more, even if the query leaves the array at 0.
    int maxDimension = Math.max(maxTextureValue[0], DEFAULT_MAX_BITMAP_DIMENSION);
    maxTextureSize = new ImageSize(maxDimension, maxDimension);
  }

  public static int computeMaxSampleSize(ImageSize imageSize)
  {
    int width = imageSize.getWidth();
    int height = imageSize.getHeight();
    int maxWidth = maxTextureSize.getWidth();
    int maxHeight = maxTextureSize.getHeight();
    // Each side's ratio to the texture limit is rounded up and the larger one wins: a 5000x1000
    // image against 2048 gives max(ceil(2.44), ceil(0.49)) = 3.
    return Math.max((int)Math.ceil(width / (float)maxWidth), (int)Math.ceil(height / (float)maxHeight));
  }

  public static int computeSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType scaleType, boolean powerOf2Scale)
  {
    int srcWidth = srcSize.getWidth();
    int srcHeight = srcSize.getHeight();
    int targetWidth = targetSize.getWidth();
    int targetHeight = targetSize.getHeight();
    int widthScale = srcWidth / targetWidth;
    int heightScale = srcHeight / targetHeight;
    int scale;
    switch (scaleType)
    {
    case FIT_INSIDE:
      if (powerOf2Scale)
      {
        // Example: 1000x600 into 200x200 halves to 500x300, then to 250x150, then stops, so scale
        // is 4.
        scale = 1;
        // halve while either half still reaches the target
        while ((srcWidth / 2 >= targetWidth) || (srcHeight / 2 >= targetHeight))
        {
          srcWidth /= 2;
          srcHeight /= 2;
          scale *= 2;
        }
        break;
      }
      scale = Math.max(widthScale, heightScale);
      break;
    case CROP:
      if (powerOf2Scale)
      {
        // With the same 1000x600 into 200x200, only the first halving passes, so scale is 2.
        scale = 1;
        // halve while both halves still reach the target
        while ((srcWidth / 2 >= targetWidth) && (srcHeight / 2 >= targetHeight))
        {
          srcWidth /= 2;
          srcHeight /= 2;
          scale *= 2;
        }
        break;
      }
      scale = Math.min(widthScale, heightScale);
      break;
    default:
      scale = 1;
      break;
    }
    // Clamps to 1, which covers a source smaller than the target, where integer division yields 0.
    return scale >= 1 ? scale : 1;
  }
  public static ImageSize resolveTargetSize(ImageAware spec, ImageSize targetSize) {
	int width = spec.getWidth();
	if(width <= 0) {
		width = targetSize.getWidth();
	}
	int height = spec.getHeight();
	if(height <= 0) {
		height = targetSize.getHeight();
	}
	return new ImageSize(width, height);
	}

  public static float computeScale(ImageSize imageSize, ImageSize targetSize, ViewScaleType scaleType, boolean allowUpscale) {
	int srcWidth = imageSize.getWidth();
	int srcHeight = imageSize.getHeight();
	int targetWidth = targetSize.getWidth();
	int targetHeight = targetSize.getHeight();

	float scaleW = (float) srcWidth / targetWidth;
	float scaleH = (float) srcHeight / targetHeight;
	// FIT_INSIDE with scaleW >= scaleH, or CROP with scaleW < scaleH, derives the height from the
	// width; every other case derives the width from the height. Example: 800x400 into 200x200
	// with FIT_INSIDE gives scaleW 4 and scaleH 2, so targetHeight becomes 400/4 = 100.
	if ((scaleType != ViewScaleType.FIT_INSIDE || scaleW < scaleH) && (scaleType != ViewScaleType.CROP || scaleW >= scaleH)) {
		targetWidth = (int)(srcWidth / scaleH);
	} else {
		targetHeight = (int)(srcHeight / scaleW);
	}

	// In that example upscaling is off and neither 200 >= 800 nor 100 >= 400 holds, so the result
	// is 200/800 = 0.25.
	if (((!allowUpscale) && (targetWidth >= srcWidth || targetHeight >= srcHeight)) || ((allowUpscale) && (targetWidth == srcWidth || targetHeight == srcHeight))){
		return 1.0F;
	}
	return (float)targetWidth / srcWidth;
	}
}

package a.a.a.h.c;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PDF417Detector {
  private static final int[] STOP_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };
  private static final int[] INDEXES_START_PATTERN = { 0, 4, 1, 5 };
  private static final int[] INDEXES_STOP_PATTERN = { 6, 2, 7, 3 };
  private static final int[] START_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
  private static final float MAX_AVG_VARIANCE = 0.42F;
  private static final float MAX_INDIVIDUAL_VARIANCE = 0.8F;
  private static final int MAX_PIXEL_DRIFT = 3;
  private static final int SKIPPED_ROW_COUNT_MAX = 25;
  private static final int BARCODE_MIN_HEIGHT = 10;
  private static final int ROW_STEP = 5;
  private static final int MAX_PATTERN_DRIFT = 5;
  
  private PDF417Detector() {}
  
  /**
   * Scores how well run lengths fit a width pattern: the mean absolute deviation per pixel once
   * the pattern is scaled to the measured total. Infinity means rejected. Example with START_PATTERN: counts
   * {17,2,2,2,2,2,1,6}, sum 34, pattern sum 17, unit 2.0; deviations 1,0,0,0,0,0,1,0, none above
   * 2.0*0.8=1.6, score 2/34, about 0.059.
   */
  private static float patternMatchVariance(int[] counts, int[] pattern, float tolerance)
  {
    int totalCount = 0;
    int totalPattern = 0;
    int sampleUnits = counts.length;
    for (int i = 0; i < sampleUnits; i++)
    {
      totalCount += counts[i];
      totalPattern += pattern[i];
    }
    // Fewer pixels than modules would make a module narrower than one pixel.
    if (totalCount < totalPattern) {
      return Float.POSITIVE_INFINITY;
    }
    float sampleUnit = (float) totalCount / totalPattern;
    float maxRatioVar = sampleUnit * tolerance;
    float totalRatioVar = 0.0F;
    for (int i = 0; i < sampleUnits; i++)
    {
      int measuredCount = counts[i];
      float scaledPattern = pattern[i] * sampleUnit;
      float ratioVar = measuredCount > scaledPattern ? measuredCount - scaledPattern : scaledPattern - measuredCount;
      if (ratioVar > maxRatioVar) {
        return Float.POSITIVE_INFINITY;
      }
      totalRatioVar += ratioVar;
    }
    return totalRatioVar / totalCount;
  }
  
  public static PDF417DetectorResult detect(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> hints, boolean multiple)
    throws NotFoundException
  {
    BitMatrix image = binaryBitmap.getBlackMatrix();
    

    List<ResultPoint[]> anchors = findBarcodesVertices(multiple, image);
    // If nothing is found, retry once on a clone turned upside down; the result gets the image used
    // by the last search.
    if (anchors.isEmpty())
    {
      image = image.clone();
      image.rotate180();
      anchors = findBarcodesVertices(multiple, image);
    }
    return new PDF417DetectorResult(image, anchors);
  }
  
  private static List<ResultPoint[]> findBarcodesVertices(boolean multiple, BitMatrix image) {
    List<ResultPoint[]> anchors = new ArrayList<>();
    boolean found = false;
    int y = 0;
    int x = 0;
    while (y < image.getHeight())
    {
      ResultPoint[] attempt = findVertices(image, y, x);
      // Slots 0 and 3 are both null only when neither pattern matched.
      if ((attempt[0] == null) && (attempt[3] == null))
      {
        if (!found) {
          break;
        }
        found = false;
        x = 0;
        // continue below the lowest row reached by the patterns found so far
        for (ResultPoint[] anchor : anchors) {
          if (anchor[1] != null) {
            y = (int)Math.max(y, anchor[1].getY());
          }
          if (anchor[3] != null) {
            y = Math.max(y, (int)anchor[3].getY());
          }
        }
        y += ROW_STEP;
      }
      else
      {
        anchors.add(attempt);
        if (!multiple) {
          break;
        }
        // The else runs only when the second pattern failed, which means the first matched, so
        // slot 4 is set.
        if (attempt[2] != null)
        {
          x = (int)attempt[2].getX();
          y = (int)attempt[2].getY();
        }
        else
        {
          x = (int)attempt[4].getX();
          y = (int)attempt[4].getY();
        }
        found = true;
      }
    }
    return anchors;
  }
  
  /**
   * Slot i of source goes to destination[indexMap[i]]. With INDEXES_START_PATTERN the first
   * pattern fills slots 0,4,1,5; with INDEXES_STOP_PATTERN the second fills 6,2,7,3.
   */
  private static void copyToResult(ResultPoint[] destination, ResultPoint[] source, int[] indexMap)
  {
    for (int i = 0; i < indexMap.length; i++) {
      destination[indexMap[i]] = source[i];
    }
  }
  
  private static int[] findGuardPattern(BitMatrix image, int x, int y, int width, boolean blackStart, int[] pattern, int[] counts)
  {
    Arrays.fill(counts, 0, counts.length, 0);
    

    // Back up at most MAX_PIXEL_DRIFT (3) set pixels, never past column 0, so a run that starts just
    // before x is counted whole.
    for (int edges = 0; (image.get(x, y)) && (x > 0); edges++) {
      if (edges >= MAX_PIXEL_DRIFT) {
        break;
      }
      x--;
    }
    int runStart = x;
    int patternCount = pattern.length;
    int readCount = 0;
    boolean isBlack = blackStart;
    int currentX = x;
    while (currentX < width)
    {
      boolean pixelBlack = image.get(currentX, y);
      // With isBlack false, as every caller passes, the first counted run is of pixels where get()
      // is true.
      if (pixelBlack ^ isBlack)
      {
        counts[readCount] += 1;
      }
      else
      {
        if (readCount == patternCount - 1)
        {
          if (patternMatchVariance(counts, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
            // End is currentX, the first pixel after the match; at row end below it is currentX -
            // 1.
            return new int[] { runStart, currentX };
          }
          // Drop the two oldest runs so the colour order is kept, and move runStart past them.
          runStart += counts[0] + counts[1];
          System.arraycopy(counts, 2, counts, 0, patternCount - 2);
          counts[(patternCount - 2)] = 0;
          counts[(patternCount - 1)] = 0;
          readCount--;
        }
        else
        {
          readCount++;
        }
        counts[readCount] = 1;
        isBlack = !isBlack;
      }
      currentX++;
    }
    if (readCount == patternCount - 1) {
      if (patternMatchVariance(counts, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
        return new int[] { runStart, currentX - 1 };
      }
    }
    return null;
  }
  
  private static ResultPoint[] findVertices(BitMatrix image, int startY, int startX)
  {
    int height = image.getHeight();
    int width = image.getWidth();
    ResultPoint[] anchors = new ResultPoint[8];
    

    ResultPoint[] leaderPair = findRowsWithPattern(image, height, width, startY, startX, START_PATTERN);
    copyToResult(anchors, leaderPair, INDEXES_START_PATTERN);
    
    int nextStartX = startX;
    int nextStartY = startY;
    if (anchors[4] != null)
    {
      nextStartX = (int)anchors[4].getX();
      nextStartY = (int)anchors[4].getY();
    }
    ResultPoint[] dataPair = findRowsWithPattern(image, height, width, nextStartY, nextStartX, STOP_PATTERN);
    copyToResult(anchors, dataPair, INDEXES_STOP_PATTERN);
    

    return anchors;
  }
  
  private static ResultPoint[] findRowsWithPattern(BitMatrix image, int height, int width, int startY, int startX, int[] pattern)
  {
    ResultPoint[] pointPair = new ResultPoint[4];
    int[] patternCounts = new int[pattern.length];
    int anchorY = startY;
    int anchorX = startX;
    boolean foundStart = false;
    

    // Rows are sampled every ROW_STEP (5); after a hit, the walk-up finds the topmost matching row.
    while (anchorY < height)
    {
      int[] range = findGuardPattern(image, anchorX, anchorY, width, false, pattern, patternCounts);
      if (range != null)
      {
        int[] bestRange = range;
        

        // walk upwards to the first row that still matches
        while (anchorY > 0)
        {
          anchorY--;
          range = findGuardPattern(image, anchorX, anchorY, width, false, pattern, patternCounts);
          if (range == null)
          {

            anchorY++;
            break;
          }
          bestRange = range;
        }
        pointPair[0] = new ResultPoint(bestRange[0], anchorY);
        pointPair[1] = new ResultPoint(bestRange[1], anchorY);
        foundStart = true;
        break;
      }
      anchorY += ROW_STEP;
    }
    int maxAnchorY = anchorY + 1;
    if (foundStart)
    {
      int nextX = (int)pointPair[0].getX();
      int nearestX = (int)pointPair[1].getX();
      int gapMisses = 0;
      int searchY = maxAnchorY;
      for (; searchY < height; searchY++)
      {
        int[] maxRange = findGuardPattern(image, nextX, searchY, width, false, pattern, patternCounts);
        // A row continues the match only if both edges moved less than MAX_PATTERN_DRIFT (5) pixels,
        // so the pattern may drift.
        if ((maxRange == null) || (Math.abs(nextX - maxRange[0]) >= MAX_PATTERN_DRIFT) || (Math.abs(nearestX - maxRange[1]) >= MAX_PATTERN_DRIFT))
        {
          if (gapMisses > SKIPPED_ROW_COUNT_MAX) {
            break;
          }
          gapMisses++;
        }
        else
        {
          nextX = maxRange[0];
          nearestX = maxRange[1];
          gapMisses = 0;
        }
      }
      // Yields the last matching row. Example: match at row r, misses r+1..r+26, break at r+27, so
      // r+27-27 = r. The same holds when the loop ends at height.
      maxAnchorY = searchY - (gapMisses + 1);
      pointPair[2] = new ResultPoint(nextX, maxAnchorY);
      pointPair[3] = new ResultPoint(nearestX, maxAnchorY);
    }
    // Spans under BARCODE_MIN_HEIGHT (10) rows are dropped, so the result is always four points or four nulls.
    if (maxAnchorY - anchorY < BARCODE_MIN_HEIGHT)
    {
      int index = 0;
      while (index < pointPair.length)
      {
        pointPair[index] = null;
        index++;
      }
    }
    return pointPair;
  }
}

package a.a.a.h.c;

import a.a.a.e.l;
import a.a.a.fb;
import a.a.a.t;
import a.a.a.v;
import a.a.a.z;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class a {
  private static final int[] g = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };
  private static final int[] b = { 0, 4, 1, 5 };
  private static final int[] f = { 6, 2, 7, 3 };
  private static final int[] d = { 8, 1, 1, 1, 1, 1, 1, 3 };
  private static final float h = 0.42F;
  private static final float a = 0.8F;
  private static final int i = 3;
  private static final int j = 25;
  private static final int k = 10;
  private static final int c = 5;
  private static final int e = 5;
  
  private a() {}
  
  /**
   * Scores how well run lengths fit a width pattern: the mean absolute deviation per pixel once
   * the pattern is scaled to the measured total. Infinity means rejected. Example with d: counts
   * {17,2,2,2,2,2,1,6}, sum 34, pattern sum 17, unit 2.0; deviations 1,0,0,0,0,0,1,0, none above
   * 2.0*0.8=1.6, score 2/34, about 0.059.
   */
  private static float a(int[] counts, int[] pattern, float tolerance)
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
      return (1.0F / 0.0F);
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
        return (1.0F / 0.0F);
      }
      totalRatioVar += ratioVar;
    }
    return totalRatioVar / totalCount;
  }
  
  public static b a(v matrixSource, Map<fb, ?> hints, boolean tryHarder)
    throws t
  {
    l image = matrixSource.a();
    

    List<z[]> anchors = a(tryHarder, image);
    // If nothing is found, retry once on a clone after calling d(); b gets the image used by the
    // last search.
    if (anchors.isEmpty())
    {
      image = image.clone();
      image.d();
      anchors = a(tryHarder, image);
    }
    return new b(image, anchors);
  }
  
  private static List<z[]> a(boolean tryHarder, l image) {
    List<z[]> anchors = new ArrayList();
    boolean found = false;
    int y = 0;
    int x = 0;
    while (y < image.c())
    {
      z[] attempt = a(image, y, x);
      // Slots 0 and 3 are both null only when neither pattern matched.
      if ((attempt[0] == null) && (attempt[3] == null))
      {
        if (!found) {
          break;
        }
        found = false;
        x = 0;
        // continue below the lowest row reached by the patterns found so far
        for (z[] anchor : anchors) {
          if (anchor[1] != null) {
            y = (int)Math.max(y, anchor[1].b());
          }
          if (anchor[3] != null) {
            y = Math.max(y, (int)anchor[3].b());
          }
        }
        y += 5;
      }
      else
      {
        anchors.add(attempt);
        if (!tryHarder) {
          break;
        }
        // The else runs only when the second pattern failed, which means the first matched, so
        // slot 4 is set.
        if (attempt[2] != null)
        {
          x = (int)attempt[2].a();
          y = (int)attempt[2].b();
        }
        else
        {
          x = (int)attempt[4].a();
          y = (int)attempt[4].b();
        }
        found = true;
      }
    }
    return anchors;
  }
  
  /**
   * Slot i of source goes to destination[indexMap[i]]. With b the first pattern fills slots
   * 0,4,1,5; with f the second fills 6,2,7,3.
   */
  private static void a(z[] destination, z[] source, int[] indexMap)
  {
    for (int i = 0; i < indexMap.length; i++) {
      destination[indexMap[i]] = source[i];
    }
  }
  
  private static int[] a(l image, int x, int y, int width, boolean blackStart, int[] pattern, int[] counts)
  {
    Arrays.fill(counts, 0, counts.length, 0);
    

    // Back up at most i (3) set pixels, never past column 0, so a run that starts just before x is
    // counted whole.
    for (int edges = 0; (image.b(x, y)) && (x > 0); edges++) {
      if (edges >= i) {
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
      boolean pixelBlack = image.b(currentX, y);
      // With isBlack false, as every caller passes, the first counted run is of pixels where b()
      // is true.
      if (pixelBlack ^ isBlack)
      {
        counts[readCount] += 1;
      }
      else
      {
        if (readCount == patternCount - 1)
        {
          if (a(counts, pattern, a) < h) {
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
      if (a(counts, pattern, a) < h) {
        return new int[] { runStart, currentX - 1 };
      }
    }
    return null;
  }
  
  private static z[] a(l image, int startY, int startX)
  {
    int height = image.c();
    int width = image.e();
    z[] anchors = new z[8];
    

    z[] leaderPair = a(image, height, width, startY, startX, d);
    a(anchors, leaderPair, b);
    
    int nextStartX = startX;
    int nextStartY = startY;
    if (anchors[4] != null)
    {
      nextStartX = (int)anchors[4].a();
      nextStartY = (int)anchors[4].b();
    }
    z[] dataPair = a(image, height, width, nextStartY, nextStartX, g);
    a(anchors, dataPair, f);
    

    return anchors;
  }
  
  private static z[] a(l image, int height, int width, int startY, int startX, int[] pattern)
  {
    z[] pointPair = new z[4];
    int[] patternCounts = new int[pattern.length];
    int anchorY = startY;
    int anchorX = startX;
    boolean foundStart = false;
    

    // Rows are sampled every 5; after a hit, the walk-up finds the topmost matching row.
    while (anchorY < height)
    {
      int[] range = a(image, anchorX, anchorY, width, false, pattern, patternCounts);
      if (range != null)
      {
        int[] bestRange = range;
        

        // walk upwards to the first row that still matches
        while (anchorY > 0)
        {
          anchorY--;
          range = a(image, anchorX, anchorY, width, false, pattern, patternCounts);
          if (range == null)
          {

            anchorY++;
            break;
          }
          bestRange = range;
        }
        pointPair[0] = new z(bestRange[0], anchorY);
        pointPair[1] = new z(bestRange[1], anchorY);
        foundStart = true;
        break;
      }
      anchorY += 5;
    }
    int maxAnchorY = anchorY + 1;
    if (foundStart)
    {
      int nextX = (int)pointPair[0].a();
      int nearestX = (int)pointPair[1].a();
      int gapMisses = 0;
      int searchY = maxAnchorY;
      for (; searchY < height; searchY++)
      {
        int[] maxRange = a(image, nextX, searchY, width, false, pattern, patternCounts);
        // A row continues the match only if both edges moved less than 5 pixels, so the pattern
        // may drift.
        if ((maxRange == null) || (Math.abs(nextX - maxRange[0]) >= 5) || (Math.abs(nearestX - maxRange[1]) >= 5))
        {
          if (gapMisses > j) {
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
      pointPair[2] = new z(nextX, maxAnchorY);
      pointPair[3] = new z(nearestX, maxAnchorY);
    }
    // Spans under k (10) rows are dropped, so the result is always four points or four nulls.
    if (maxAnchorY - anchorY < k)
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

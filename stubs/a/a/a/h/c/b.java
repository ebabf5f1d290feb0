// Stand-in for the bundled barcode library's PDF417 detection result: a ZXing PDF417DetectorResult.
package a.a.a.h.c;

import java.util.ArrayList;
import java.util.List;

import com.google.zxing.ResultPoint;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import a.a.a.e.l;
import a.a.a.z;

public class b
{
	private final PDF417DetectorResult m_resultat;

	public b(l image, List<z[]> points)
	{
		m_resultat = new PDF417DetectorResult(image.a(), new ArrayList<ResultPoint[]>(points));
	}

	public PDF417DetectorResult a()
	{
		return m_resultat;
	}
}

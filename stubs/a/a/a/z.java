// Stand-in for the bundled barcode library's point: a ZXing ResultPoint.
package a.a.a;

import com.google.zxing.ResultPoint;

public class z extends ResultPoint
{
	public z(float x, float y)
	{
		super(x, y);
	}

	public float a()
	{
		return getX();
	}

	public float b()
	{
		return getY();
	}
}

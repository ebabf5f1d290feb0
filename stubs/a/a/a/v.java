// Stand-in for the bundled barcode library's binary picture: hands on to ZXing's BinaryBitmap.
package a.a.a;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;

import a.a.a.e.l;

public class v
{
	private final BinaryBitmap m_image;

	public v(BinaryBitmap image)
	{
		m_image = image;
	}

	public l a() throws t
	{
		try
		{
			return new l(m_image.getBlackMatrix());
		}
		catch (NotFoundException e)
		{
			throw new t(e);
		}
	}
}

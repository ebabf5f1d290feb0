// Stand-in for the bundled barcode library's bit matrix: hands on to ZXing's BitMatrix.
package a.a.a.e;

import com.google.zxing.common.BitMatrix;

public class l
{
	private final BitMatrix m_matrice;

	public l(BitMatrix matrice)
	{
		m_matrice = matrice;
	}

	public BitMatrix a()
	{
		return m_matrice;
	}

	public boolean b(int x, int y)
	{
		return m_matrice.get(x, y);
	}

	public int c()
	{
		return m_matrice.getHeight();
	}

	@Override
	public l clone()
	{
		return new l(m_matrice.clone());
	}

	public void d()
	{
		m_matrice.rotate180();
	}

	public int e()
	{
		return m_matrice.getWidth();
	}
}

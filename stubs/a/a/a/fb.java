// Stand-in for the bundled barcode library's decoding hint key: wraps ZXing's DecodeHintType.
package a.a.a;

import com.google.zxing.DecodeHintType;

public class fb
{
	private final DecodeHintType m_type;

	public fb(DecodeHintType type)
	{
		m_type = type;
	}

	public DecodeHintType a()
	{
		return m_type;
	}
}

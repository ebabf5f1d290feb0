// Stand-in for the bundled barcode library's "not found" error: wraps ZXing's NotFoundException.
package a.a.a;

public class t extends Throwable
{
	public t(Throwable cause)
	{
		super(cause);
	}
}

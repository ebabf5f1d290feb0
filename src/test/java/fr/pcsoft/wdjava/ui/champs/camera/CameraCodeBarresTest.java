/*
 * Encodes a text as a 400×200 PDF417 matrix with ZXing and turns it into opaque black and white
 * pixels read through a HybridBinarizer. The test checks that the app's PDF417Detector finds
 * points and that WDChampCamera.decoder returns the text both upright and turned half a turn.
 */
package fr.pcsoft.wdjava.ui.champs.camera;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import a.a.a.h.c.PDF417Detector;

/** Barcode pictures made with ZXing's writers, read as the camera field reads them. */
@RunWith(RobolectricTestRunner.class)
public class CameraCodeBarresTest
{
	static BitMatrix code(String texte, BarcodeFormat format) throws Exception
	{
		return new MultiFormatWriter().encode(texte, format, 400, 200);
	}

	static int[] pixels(BitMatrix m)
	{
		int[] p = new int[m.getWidth() * m.getHeight()];
		for (int y = 0; y < m.getHeight(); y++)
		{
			for (int x = 0; x < m.getWidth(); x++)
			{
				// Row-major index; a set module is opaque black, any other opaque white.
				p[y * m.getWidth() + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
			}
		}
		return p;
	}

	static BinaryBitmap image(BitMatrix m)
	{
		return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(m.getWidth(), m.getHeight(), pixels(m))));
	}

	@Test
	public void pdf417IsFoundByTheAppsDetectorUprightOrUpsideDown() throws Throwable
	{
		BitMatrix m = code("BADGE-PDF417-0042", BarcodeFormat.PDF_417);
		assertFalse(PDF417Detector.detect(image(m), Collections.emptyMap(), false).getPoints().isEmpty());
		assertEquals("BADGE-PDF417-0042", WDChampCamera.decoder(image(m)));
		// rotate180 changes m in place, so image(m) has to be rebuilt from it.
		m.rotate180();
		assertEquals("BADGE-PDF417-0042", WDChampCamera.decoder(image(m)));
	}
}

package fr.pcsoft.wdjava.ui.champs.camera;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import a.a.a.v;
import a.a.a.h.c.a;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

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
		assertFalse(a.a(new v(image(m)), Collections.emptyMap(), false).a().getPoints().isEmpty());
		assertEquals("BADGE-PDF417-0042", WDChampCamera.decoder(image(m)));
		m.rotate180();
		assertEquals("BADGE-PDF417-0042", WDChampCamera.decoder(image(m)));
	}

	public static class Champ extends WDChampCamera
	{
		final List<String> lus = new ArrayList<String>();

		public void fWD_lu(WDObjet code)
		{
			lus.add(code.getProp(EWDPropriete.PROP_CONTENU).getString());
		}
	}

	@Test
	public void picturesShownToTheCameraReachTheFieldsProcedure() throws Exception
	{
		Champ champ = new Champ();
		champ.setCallbackPCodeDecodage("fWD_lu");
		champ.terminerInitialisation();
		AppareilCamera.montrer(fichier(code("ignored", BarcodeFormat.QR_CODE)));
		assertTrue(champ.lus.isEmpty());
		champ.setParamDecodageCodeBarres(1, 0, 60);
		AppareilCamera.montrer(fichier(code("TAG-QR-12345678", BarcodeFormat.QR_CODE)));
		AppareilCamera.montrer(fichier(code("TAG128-87654321", BarcodeFormat.CODE_128)));
		AppareilCamera.montrer(fichier(new BitMatrix(200, 200)));
		assertEquals(List.of("TAG-QR-12345678", "TAG128-87654321"), champ.lus);
	}

	static String fichier(BitMatrix m) throws Exception
	{
		BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, m.getWidth(), m.getHeight(), pixels(m), 0, m.getWidth());
		File f = File.createTempFile("code", ".png");
		f.deleteOnExit();
		ImageIO.write(image, "png", f);
		return f.getPath();
	}
}

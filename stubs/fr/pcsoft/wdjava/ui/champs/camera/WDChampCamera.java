// Stand-in for the WinDev runtime's camera field (the framework vendor's; no registry serves it): pictures come from AppareilCamera, barcodes are read with ZXing.
package fr.pcsoft.wdjava.ui.champs.camera;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPoint;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import a.a.a.h.c.PDF417Detector;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * Camera field. With barcode decoding on, each picture that the camera shows is decoded: PDF417 through the
 * app's own detector (a.a.a.h.c.PDF417Detector), the other formats by ZXing; the decoding procedure registered by name
 * then gets a WDCodeBarres.
 */
public class WDChampCamera extends Champ
{
	private static final Map<DecodeHintType, Object> ms_indices = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
	static
	{
		// PDF417 is left out here: it goes through the app's detector.
		EnumSet<BarcodeFormat> formats = EnumSet.allOf(BarcodeFormat.class);
		formats.remove(BarcodeFormat.PDF_417);
		ms_indices.put(DecodeHintType.POSSIBLE_FORMATS, formats);
		ms_indices.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
	}

	private boolean m_bDecodage;
	private String m_sCallbackDecodage;

	/** The decoding event: the generated field registers its procedure here. */
	public void decodageCodeBarres()
	{
	}

	/** Decoding on or off (the format and rate the editor sets are left to the camera). */
	public void setParamDecodageCodeBarres(int decodage, int format, int frequence)
	{
		m_bDecodage = decodage != 0;
	}

	public void setCallbackPCodeDecodage(String procedure)
	{
		m_sCallbackDecodage = procedure;
	}

	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		decodageCodeBarres();
		AppareilCamera.brancher(this);
	}

	/** A picture from the camera (ARGB pixels, row by row): a barcode read in it goes to the decoding procedure. */
	void imageRecue(int[] pixels, int largeur, int hauteur)
	{
		if (!m_bDecodage || m_sCallbackDecodage == null)
		{
			return;
		}
		String contenu = decoder(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(largeur, hauteur, pixels))));
		if (contenu != null)
		{
			WDCodeBarres code = new WDCodeBarres(contenu);
			declencher(() -> appelerProcedure(m_sCallbackDecodage, code));
		}
	}

	/** The text of the barcode in the picture, or null. */
	public static String decoder(BinaryBitmap image)
	{
		try
		{
			return new MultiFormatReader().decode(image, ms_indices).getText();
		}
		catch (ReaderException e)
		{
		}
		try
		{
			PDF417DetectorResult detection = PDF417Detector.detect(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE), true);
			for (ResultPoint[] p : detection.getPoints())
			{
				// The codewords lie between the start pattern (0-4 top, 1-5 bottom) and the stop pattern (6-2, 7-3).
				// A codeword is 17 modules wide like the start pattern; the stop pattern has 18.
				float[] largeurs = { ecart(p[0], p[4]), ecart(p[1], p[5]), ecart(p[6], p[2]) * 17 / 18, ecart(p[7], p[3]) * 17 / 18 };
				float min = Float.MAX_VALUE;
				float max = 0;
				for (float l : largeurs)
				{
					if (l > 0)
					{
						min = Math.min(min, l);
						max = Math.max(max, l);
					}
				}
				try
				{
					return PDF417ScanningDecoder.decode(detection.getBits(), p[4], p[5], p[6], p[7], (int) min, (int) Math.ceil(max)).getText();
				}
				catch (ReaderException e)
				{
				}
			}
		}
		catch (NotFoundException e)
		{
		}
		return null;
	}

	private static float ecart(ResultPoint gauche, ResultPoint droite)
	{
		return gauche == null || droite == null ? -1 : droite.getX() - gauche.getX();
	}

	// Runs the field's procedure of that name with the barcode.
	private void appelerProcedure(String nom, WDObjet code)
	{
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
		{
			for (Method methode : c.getDeclaredMethods())
			{
				if (methode.getName().equals(nom) && methode.getParameterTypes().length == 1)
				{
					methode.setAccessible(true);
					try
					{
						methode.invoke(this, code);
					}
					catch (InvocationTargetException e)
					{
						if (e.getCause() instanceof RuntimeException)
						{
							throw (RuntimeException) e.getCause();
						}
						throw new IllegalStateException(e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new IllegalStateException(e);
					}
					return;
				}
			}
		}
	}
}

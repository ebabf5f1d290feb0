// Stand-in for the WinDev runtime's file functions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.Arrays;

import android.content.Context;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIFichier
{
	// The current directory: the app's files directory, the JVM's working directory without Android.
	private static String repEnCours()
	{
		Context ctx = WDCollProcAndroid.getContexteApplication();
		return ctx != null ? ctx.getFilesDir().getPath() : System.getProperty("user.dir");
	}

	// A relative path names a file of the current directory.
	private static File fichier(String chemin)
	{
		File f = new File(chemin);
		return f.isAbsolute() ? f : new File(repEnCours(), chemin);
	}

	private static WDObjet echec(String message, WDObjet resultat)
	{
		WDErreurManager.setErreur(message);
		return resultat;
	}

	private static WDObjet succes(WDObjet resultat)
	{
		WDErreurManager.razErreur();
		return resultat;
	}

	public static WDObjet fRepEnCours()
	{
		return new WDChaineU(repEnCours());
	}

	public static WDObjet fConstruitChemin(String rep, String nom)
	{
		return new WDChaineU(rep.isEmpty() || rep.endsWith(File.separator) ? rep + nom : rep + File.separator + nom);
	}

	public static WDObjet fConstruitChemin(String rep, String nom, String extension)
	{
		return fConstruitChemin(rep, extension.isEmpty() || extension.startsWith(".") ? nom + extension : nom + "." + extension);
	}

	// Parts asked for by the flags: 2 directory (with its trailing separator), 4 file name, 8 extension (with its dot).
	public static WDObjet fExtraitChemin(String chemin, int parties)
	{
		int s = chemin.lastIndexOf(File.separatorChar) + 1;
		int p = chemin.lastIndexOf('.');
		p = p < s ? chemin.length() : p;
		String res = ((parties & 2) != 0 ? chemin.substring(0, s) : "") + ((parties & 4) != 0 ? chemin.substring(s, p) : "") + ((parties & 8) != 0 ? chemin.substring(p) : "");
		return new WDChaineU(res);
	}

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(fichier(chemin).isFile());
	}

	public static WDObjet fRepertoireExiste(String chemin)
	{
		return new WDBooleen(fichier(chemin).isDirectory());
	}

	public static WDObjet fTaille(String chemin)
	{
		File f = fichier(chemin);
		return f.isFile() ? succes(new WDEntier4((int) f.length())) : echec("File not found: " + chemin, new WDEntier4(-1));
	}

	public static WDObjet fChargeBuffer(String chemin)
	{
		try
		{
			return succes(new WDBuffer(Files.readAllBytes(fichier(chemin).toPath())));
		}
		catch (IOException e)
		{
			return echec("Cannot read " + chemin + ": " + e, new WDBuffer());
		}
	}

	// The text is read and written as UTF-8.
	public static WDObjet fChargeTexte(String chemin)
	{
		try
		{
			return succes(new WDChaineU(new String(Files.readAllBytes(fichier(chemin).toPath()), StandardCharsets.UTF_8)));
		}
		catch (IOException e)
		{
			return echec("Cannot read " + chemin + ": " + e, new WDChaineU(""));
		}
	}

	public static WDObjet fSauveTexte(String chemin, WDObjet texte)
	{
		try
		{
			Files.write(fichier(chemin).toPath(), WDAPIChaine.octets(texte));
			return succes(new WDBooleen(true));
		}
		catch (IOException e)
		{
			return echec("Cannot write " + chemin + ": " + e, new WDBooleen(false));
		}
	}

	public static WDObjet fSupprime(String chemin)
	{
		File f = fichier(chemin);
		return f.isFile() && f.delete() ? succes(new WDBooleen(true)) : echec("Cannot delete " + chemin, new WDBooleen(false));
	}

	public static WDObjet fRepCree(String chemin)
	{
		File f = fichier(chemin);
		return f.isDirectory() || f.mkdirs() ? succes(new WDBooleen(true)) : echec("Cannot create directory " + chemin, new WDBooleen(false));
	}

	private static boolean supprimer(File f)
	{
		File[] contenu = f.listFiles();
		if (contenu != null)
		{
			for (File c : contenu)
			{
				supprimer(c);
			}
		}
		return f.delete();
	}

	// Option 1: the directory goes with all it holds.
	public static WDObjet fRepSupprime(String chemin, int options)
	{
		File f = fichier(chemin);
		boolean ok = f.isDirectory() && ((options & 1) != 0 ? supprimer(f) : f.delete());
		return ok ? succes(new WDBooleen(true)) : echec("Cannot delete directory " + chemin, new WDBooleen(false));
	}

	// Full paths of the files of one directory matching the name pattern (e.g. "*.xml"), in name order,
	// separated by CR LF; "" when there are none.
	public static WDObjet fListeFichier(String motif, WDEntier4 options)
	{
		// The options argument is never read in this stub, so only the one directory is searched
		// whatever is passed, unlike WinDev's fListeFichier, whose options can ask for its
		// subdirectories to be searched too.
		File m = fichier(motif);
		PathMatcher pm = FileSystems.getDefault().getPathMatcher("glob:" + m.getName());
		File[] fichiers = m.getParentFile().listFiles(f -> f.isFile() && pm.matches(Paths.get(f.getName())));
		StringBuilder sb = new StringBuilder();
		if (fichiers != null)
		{
			Arrays.sort(fichiers);
			for (File f : fichiers)
			{
				sb.append(sb.length() == 0 ? "" : "\r\n").append(f.getPath());
			}
		}
		return new WDChaineU(sb.toString());
	}
}

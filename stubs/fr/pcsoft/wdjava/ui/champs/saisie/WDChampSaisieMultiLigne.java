// Stand-in for the WinDev runtime's multi-line input field (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * A text input: an EditText whose text is the field's value (..Valeur), read back as typed and shown
 * when assigned. Lines are separated by CR LF in the value, as WLangage gives them. A date input (an
 * input mask with JJ, MM and AAAA, such as JJ/MM/AAAA) shows its value with the mask and keeps the date
 * typed as AAAAMMJJ; while the text is no whole possible date, the value is empty.
 */
public class WDChampSaisieMultiLigne extends Champ
{
	private String m_strIndication = "";
	private String m_strMasqueDate;

	public WDChampSaisieMultiLigne()
	{
	}

	@Override
	protected View vueNative(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		saisie.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		saisie.setGravity(Gravity.TOP | Gravity.START);
		saisie.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence texte, int debut, int nb, int apres)
			{
			}

			public void onTextChanged(CharSequence texte, int debut, int avant, int nb)
			{
			}

			public void afterTextChanged(Editable texte)
			{
				m_strValeur = valeurSaisie(texte.toString());
			}
		});
		return saisie;
	}

	/** The value a text typed gives. */
	private String valeurSaisie(String texte)
	{
		if (m_strMasqueDate == null)
		{
			return texte.replace("\r\n", "\n").replace("\n", "\r\n");
		}
		return texte.length() == m_strMasqueDate.length() ? WDAPIDate.chaineVersDate(texte, m_strMasqueDate).getString() : "";
	}

	@Override
	protected void afficher()
	{
		super.afficher();
		if (m_vue != null)
		{
			EditText saisie = (EditText) m_vue;
			String actuel = saisie.getText().toString();
			String texte = m_strMasqueDate == null ? m_strValeur.replace("\r\n", "\n") : WDAPIDate.dateVersChaine(new WDChaineU(m_strValeur), m_strMasqueDate).getString();
			// a date being typed stays as it is while it gives the value
			if (!actuel.equals(texte) && !valeurSaisie(actuel).equals(m_strValeur))
			{
				saisie.setText(texte);
			}
			saisie.setHint(m_strIndication);
		}
	}

	/** The text shown while the input is empty. */
	public void setIndication(WDObjet indication)
	{
		m_strIndication = indication.getString();
		afficher();
	}

	/** The input mask: a date mask makes this a date input, any other leaves the text as typed. */
	public void setMasqueSaisie(WDChaineU masque)
	{
		String m = masque.getString();
		m_strMasqueDate = m.contains("JJ") && m.contains("MM") && m.contains("AAAA") ? m : null;
	}

	// Pure appearance and keyboard options

	public void setBoutonSuppression(int bouton)
	{
	}

	public void setClavierEnSaisie(boolean clavier)
	{
	}

	public void setEffacementAutomatique(boolean effacement)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setFinSaisieAutomatique(boolean fin)
	{
	}

	public void setMasqueAffichage(WDChaineU masque)
	{
	}

	public void setMiseABlancSiZero(boolean blanc)
	{
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setMotDePasse(boolean motDePasse)
	{
	}

	public void setParamBtnActionClavier(int action, WDObjet libelle)
	{
	}

	public void setRetraitGauche(int retrait)
	{
	}

	public void setSelectionEnAffichage(boolean selection)
	{
	}

	public void setStyleJeton(WDObjet cadre, int couleur, String police, int options)
	{
	}

	public void setStyleSaisie(int couleur, WDObjet police)
	{
	}

	public void setTaille(int taille)
	{
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setVerifieOrthographe(boolean verifie)
	{
	}
}

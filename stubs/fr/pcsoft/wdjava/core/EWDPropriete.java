package fr.pcsoft.wdjava.core;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import android.nfc.*;
import android.net.*;
import java.util.*;
import android.content.res.*;
import org.w3c.dom.*;

public enum EWDPropriete
{
	PROP_ACTIVEAPPLICATION, PROP_ADRESSE, PROP_ALTITUDEVALIDE, PROP_ATTRIBUT, PROP_CONTENU, PROP_COULEUR, PROP_COULEURFOND, PROP_DATEMESURE, PROP_DIRECTIONVALIDE, PROP_DONNEE, PROP_EMAIL, PROP_ETAT, PROP_EXISTE, PROP_ICONE, PROP_IDENTIFIANT, PROP_LANGUE, PROP_LATITUDE, PROP_LECTURESEULE, PROP_LONGITUDE, PROP_MESSAGE, PROP_MESSAGESECONDAIRE, PROP_NAMESPACE, PROP_NAMESPACEDECLARE, PROP_NOEUDFILS, PROP_NOM, PROP_OCCURRENCE, PROP_PARTIEDATE, PROP_PARTIEHEURE, PROP_POSITIONVALIDE, PROP_SOURCEXML, PROP_TAILLEMAX, PROP_TITRE, PROP_TYPE, PROP_TYPEMIME, PROP_VALEURAFFICHEE, PROP_VISIBLE, PROP_VITESSEVALIDE;
	public Object getNom()
	{
		return null;
	}
}

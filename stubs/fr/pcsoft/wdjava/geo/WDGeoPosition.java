// Stand-in for the WinDev runtime's geographic position type (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.geo;

import android.location.Location;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/** A position read from an Android Location; without one, ..PositionValide is False. */
public class WDGeoPosition extends WDObjet
{
	private final Location m_position;

	public WDGeoPosition()
	{
		this(null);
	}

	public WDGeoPosition(Location position)
	{
		m_position = position;
	}

	private static WDObjet nombre(double v)
	{
		WDMonetaire m = new WDMonetaire();
		m.setValeur(v);
		return m;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		Location l = m_position;
		switch (p)
		{
			case PROP_POSITIONVALIDE: return new WDBooleen(l != null);
			case PROP_ALTITUDEVALIDE: return new WDBooleen(l != null && l.hasAltitude());
			case PROP_VITESSEVALIDE: return new WDBooleen(l != null && l.hasSpeed());
			case PROP_DIRECTIONVALIDE: return new WDBooleen(l != null && l.hasBearing());
			case PROP_LATITUDE: return nombre(l == null ? 0 : l.getLatitude());
			case PROP_LONGITUDE: return nombre(l == null ? 0 : l.getLongitude());
			case PROP_ALTITUDE: return nombre(l == null ? 0 : l.getAltitude());
			case PROP_VITESSE: return nombre(l == null ? 0 : l.getSpeed());
			case PROP_DIRECTION: return nombre(l == null ? 0 : l.getBearing());
			case PROP_DATEMESURE:
				WDDateHeure d = new WDDateHeure();
				d.setDateHeure(LocalDateTime.ofInstant(Instant.ofEpochMilli(l == null ? 0 : l.getTime()), ZoneId.systemDefault()));
				return d;
			default: return super.getProp(p);
		}
	}
}

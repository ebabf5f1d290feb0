/*
 * Keeps a field's alternative layouts as a list and picks the one that best fits the current size.
 * updateIndex drives the choice: computeBestIndex folds selectBest across all entries,
 * setCurrentIndex notifies the host of the swap, and a changed choice posts a deferred PCode call
 * on the host. findManager locates the manager serving a UI object by climbing through its hosts.
 */
package fr.pcsoft.wdjava.ui.champs.layout;

import android.graphics.Point;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.IndexUtils;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.ObjetUI;
import fr.pcsoft.wdjava.ui.utils.DimensionUtils;

import java.util.ArrayList;

public final class AgencementManager extends ArrayList<Agencement>
{
	private static final String	errorFormat;
	static
	{
		errorFormat = decode(toChars(""));
	}

	/**
	 * Changes only a one-character input, XORing its sole char before decode's cyclic pass.
	 */
	private static char[] toChars(final String s)
	{
		final char[] array = s.toCharArray();
		if (array.length == 1)
		{
			final char[] array2 = array;
			final int n = 0;
			array2[n] ^= '$';
		}
		return array;
	}

	// Décodage des chaînes par XOR avec une clé cyclique de 5 valeurs
	private static String decode(final char[] array)
	{
		for (int length = array.length, i = 0; length > i; ++i)
		{
			final int key;
			switch (i % 5)
			{
				case 0:
					key = 2;
					break;
				case 1:
					key = 124;
					break;
				case 2:
					key = 26;
					break;
				case 3:
					key = 67;
					break;
				default:
					key = 36;
					break;
			}
			array[i] = (char) (array[i] ^ key);
		}
		return new String(array).intern();
	}

	/**
	 * Walks up from source: each host found is asked for its manager; if it has none, the search
	 * goes on from that host, or from its parent when the host is the object itself. Returns null
	 * once no host is found or the parents run out.
	 */
	public static final AgencementManager findManager(final ObjetUI source)
	{
		ObjetUI  lastSource = source;
		while (lastSource != null)
		{
			final AgencementHost agencementHost = lastSource.getObjOrParentOfType(AgencementHost.class);
			if (agencementHost == null)
				break;

			final AgencementManager manager = agencementHost.getAgencementManager();
			if (manager != null)
				return manager;

			lastSource = (agencementHost != lastSource) ? (ObjetUI) agencementHost : (ObjetUI) lastSource.getPere();
		}
		return null;
	}

	/**
	 * Package-visible so PCodeCallRunnable can reach the host.
	 */
	AgencementHost	host    = null;

	/**
	 * -1 means no layout chosen yet; getCurrentIndex then falls back to defaultIndex.
	 */
	private int             currentIndex = -1;
	private int             defaultIndex = -1;
	
	public AgencementManager(final AgencementHost host)
	{
		this.host = host;
	}

  /**
   * Returns -1 for an empty list. Otherwise keeps the winner of pairwise selectBest calls from
   * index 0 onward, then maps it back with indexOf, which gives the first position of an equal
   * element.
   */
  private final int computeBestIndex()
  {
    final int subItemCount = size();
    if(subItemCount==0)
      return -1;
    
    final int uFlags = this.host.getAgencementComparisonFlags();
    final Point hostSize;
    // drapeau 2 : comparaison avec la taille de l'écran plutôt qu'avec celle de l'hôte
    if((uFlags&2)==2)
    {
      hostSize = fr.pcsoft.wdjava.platform.display.DisplayInfo.getInstance().getScreenSize(true);
    }
    else
    {
      hostSize = new Point();
      this.host.getDisplaySize(hostSize);
    }
    
    Agencement bestAgencement = get(0);
		Agencement agencement;
    for (int i=1; i<subItemCount; ++i)
    {
      agencement = get(i);
      bestAgencement = bestAgencement.selectBest(agencement, hostSize.x, hostSize.y, uFlags);
    }

    return this.indexOf(bestAgencement);
  }

	/**
	 * Releases each layout before emptying the list; currentIndex and defaultIndex keep their
	 * values.
	 */
	public final void reset()
	{
		for (Agencement agencement : this)
		{
			agencement.release();
		}
		clear();
	}
	
	/**
	 * Précise l'identifiant de l'agencement par défaut
	 * @param index
	 *            identifiant de l'agencement par défaut
	 */
	public final void setDefaultIndex(final int index)
	{
		this.defaultIndex = index;
	}

	/**
	 * Left and top are converted from the host's display unit to pixels; positive width and height
	 * are scaled by screen width over referenceWidth, e.g. width 320 with reference 480 on a
	 * 720-pixel screen gives floor(320 * 1.5) = 480. Zero or negative sizes are stored unchanged.
	 */
	public final void addItem(final int id, final int left, final int top, int width, int height, final int referenceWidth, final int uFlags)
	{
		final int l = DimensionUtils.toPixels(left, this.host.getDisplayUnit());
		final int t = DimensionUtils.toPixels(top, this.host.getDisplayUnit());

		final int screenW = DimensionUtils.getScreenWidth();
		if (height > 0)
			height = (int) Math.floor((double) height * ((double) screenW / referenceWidth));

		if (width > 0)
			width = (int) Math.floor((double) width * ((double) screenW / referenceWidth));
		
		add(new Agencement(id, l, t, width, height, uFlags));
	}

	/**
	 * Précise l'index courant
	 * @param index
	 *            nouvel index
	 */
	public final boolean setCurrentIndex(final int index)
	{
		boolean changed = false;
		// Out-of-range indexes are reported with the user-facing index number and the host's name.
		if (index < 0 || index >= size())
		{
			WDErreurManager.reportError(fr.pcsoft.wdjava.core.resources.messages.Messages.getErrorMessage(errorFormat, String.valueOf(IndexUtils.toUserIndex(index)), this.host.getName()));
		}
		// Returns false without notifying the host when the index is already current.
		if (this.currentIndex != index)
		{
			Agencement oldAgencement = null;
			// The old layout stays null on the first selection.
			if (this.currentIndex >= 0)
				oldAgencement = get(this.currentIndex);
			
			this.currentIndex = index;
			
			this.host.onAgencementChanged(oldAgencement, get(this.currentIndex), this.currentIndex);
			changed = true;
		}
		return changed;
	}

	/**
	 * Null while no default index has been set.
	 */
	public final Agencement getDefaultItem()
	{
		if(this.defaultIndex>=0)
			return get(this.defaultIndex);
		else
			return null;
	}

	/**
	 * Renvoie l'index courant.
	 * @return index correspondant a l'identifiant d'agencement courant.
	 */
	public final int getCurrentIndex()
	{
		return (this.currentIndex == -1) ? this.defaultIndex : this.currentIndex;
	}

	/**
	 * On the first selection, a best index equal to the default is stored without calling
	 * onAgencementChanged; any other first choice goes through setCurrentIndex. The first
	 * selection always counts as a change, so the PCode call is posted even then; later ones post
	 * it only when the index moves. Example: an empty list gives -1, matching an unset default, so
	 * currentIndex stays -1 yet the call is still posted.
	 */
	public final void updateIndex()
	{
		int subItemIndex = computeBestIndex();
		
		boolean changed;
		if (this.currentIndex < 0)
		{
			changed = true;
			if (subItemIndex == this.defaultIndex)
				this.currentIndex = subItemIndex;
			else
				setCurrentIndex(subItemIndex);
		}
		else
			changed = setCurrentIndex(subItemIndex);

		if (changed)
			ThreadUtils.post(new PCodeCallRunnable(this));
	}
}

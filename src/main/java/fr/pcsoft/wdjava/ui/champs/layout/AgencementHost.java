/*
 * Contract for a UI field that owns alternative layouts: it gives the manager its comparison flags
 * and available size, and is told which layout replaced which, with the new index.
 */
package fr.pcsoft.wdjava.ui.champs.layout;

import android.graphics.Point;

import fr.pcsoft.wdjava.ui.champs.IChamp;

public interface AgencementHost extends IChamp
{
  int getAgencementComparisonFlags();

  AgencementManager getAgencementManager();

  void getDisplaySize(Point pt);
  
  int getIndexAgencement();
  
  void onAgencementChanged(final Agencement oldAgencement, final Agencement newAgencement, final int index);
}

// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a cell of a layout control (an Android LinearLayout holding its controls one under the other).
package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCellule extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(LinearLayout.VERTICAL);
		return l;
	}

	@Override
	protected ViewGroup getConteneur()
	{
		return (ViewGroup) getVue();
	}
}

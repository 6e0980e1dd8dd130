// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a window's main menu (its options go to the options menu).
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public class WDMenuPrincipal extends WDChamp
{
	private final List<WDOptionMenu> m_options = new ArrayList<>();

	@Override
	protected View creerVue(Context contexte)
	{
		return new View(contexte);
	}

	public void ajouterMenu(WDOptionMenu option)
	{
		m_options.add(option);
	}

	public List<WDOptionMenu> getOptions()
	{
		return m_options;
	}
}

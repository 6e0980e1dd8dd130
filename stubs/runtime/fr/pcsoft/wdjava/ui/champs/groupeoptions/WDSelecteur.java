// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a radio button group (an Android RadioGroup); its value is the chosen option (its number, or its returned value).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public class WDSelecteur extends WDChamp
{
	private final List<WDBoutonRadio> m_options = new ArrayList<>();
	private int m_choix;
	private boolean m_valeurRenvoyee, m_parProgramme;
	private WDObjet m_valeurEnAttente;

	@Override
	protected View creerVue(Context contexte)
	{
		RadioGroup g = new RadioGroup(contexte);
		g.setOnCheckedChangeListener((groupe, id) -> {
			int i = 0;
			for (; i < m_options.size(); i++)
				if (m_options.get(i).getVue().getId() == id)
					break;
			if (m_parProgramme || i + 1 == m_choix || i >= m_options.size())
				return;
			m_choix = i + 1;
			evenement(this::modification);
		});
		return g;
	}

	public void ajouterOption(WDBoutonRadio option)
	{
		m_options.add(option);
		View v = option.getVue();
		v.setId(View.generateViewId());
		((RadioGroup) getVue()).addView(v);
		if (m_valeurEnAttente != null)
			setValeur(m_valeurEnAttente);
	}

	@Override
	public WDObjet getValeur()
	{
		if (m_valeurRenvoyee && m_choix > 0)
			return m_options.get(m_choix - 1).getValeurRenvoyee();
		return new WDEntier4(m_choix);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeurEnAttente = m_options.isEmpty() ? valeur.getValeur().inferCopie() : null;
		m_choix = 0;
		for (int i = 0; i < m_options.size(); i++)
			if (m_valeurRenvoyee ? m_options.get(i).getValeurRenvoyee().opEgal(valeur, 0) : valeur.opEgal(i + 1, 0))
				m_choix = i + 1;
		ui(() -> {
			m_parProgramme = true;
			if (m_choix > 0)
				((RadioButton) m_options.get(m_choix - 1).getVue()).setChecked(true);
			else
				((RadioGroup) getVue()).clearCheck();
			m_parProgramme = false;
		});
	}

	public void setValeurRenvoyeeParProgrammation(boolean b)
	{
		m_valeurRenvoyee = b;
	}

	public void setParamOptions(boolean a, int b, boolean c, boolean d, int e) { }
	public void positionnerOptions() { }
	public void setImageCoche(String a, int b) { }
}

// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a literal array [a, b, ...].
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDCollection;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.util.Arrays;
import java.util.List;

public class WDSerie extends WDObjet implements IWDCollection
{
	private final List<WDObjet> m_elements;

	public WDSerie(WDObjet[] elements)
	{
		m_elements = Arrays.asList(elements);
	}

	@Override
	public List<? extends WDObjet> getElementsParcours()
	{
		return m_elements;
	}

	@Override
	public WDObjet getCleParcours(int indice)
	{
		return new WDEntier4(indice + 1);
	}
}

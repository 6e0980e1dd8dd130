// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: HTTPSend over java.net.HttpURLConnection.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class WDAPIHttp
{
	/** Sends the request and gives its response; when the server cannot be reached, ErrorOccurred is set and the status is 0. */
	public static WDObjet HTTPEnvoie(WDObjet requete)
	{
		WDHTTPRequete r = requete.checkType(WDHTTPRequete.class);
		HttpURLConnection c = null;
		try
		{
			c = (HttpURLConnection) new URL(r.getProp(EWDPropriete.PROP_URL).getString()).openConnection();
			c.setRequestMethod(r.getMethode());
			int delai = r.getProp(EWDPropriete.PROP_DUREENONREPONSE).getInt();
			c.setConnectTimeout(delai);
			c.setReadTimeout(delai);
			String type = r.getProp(EWDPropriete.PROP_CONTENTTYPE).getString();
			if (!type.isEmpty())
				c.setRequestProperty("Content-Type", type);
			for (Map.Entry<String, WDVariant> e : r.getEntetes().entrySet())
				c.setRequestProperty(e.getKey(), e.getValue().getString());
			byte[] corps = r.getCorps();
			if (corps != null)
			{
				// a GET with a body goes out as a POST (HttpURLConnection's rule)
				c.setDoOutput(true);
				try (OutputStream out = c.getOutputStream())
				{
					out.write(corps);
				}
			}
			int code = c.getResponseCode();
			InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
			byte[] contenu = in == null ? new byte[0] : in.readAllBytes();
			if (in != null)
				in.close();
			WDErreurManager.setErreurDetectee(false, null);
			return new WDHTTPReponse(code, c.getResponseMessage(), contenu);
		}
		catch (IOException e)
		{
			WDErreurManager.setErreurDetectee(true, "HTTPSend: " + e);
			return new WDHTTPReponse(0, e.toString(), new byte[0]);
		}
		finally
		{
			if (c != null)
				c.disconnect();
		}
	}
}

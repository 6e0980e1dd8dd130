// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the runtime's messages.
package fr.pcsoft.wdjava.core.ressources.messages;

public class MessageBundle
{
	public static String getMessage(String cle, String argument)
	{
		return cle.replace('_', ' ').toLowerCase() + (argument == null || argument.isEmpty() ? "" : " (" + argument + ")");
	}
}

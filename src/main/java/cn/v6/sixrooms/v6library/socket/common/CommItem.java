/*
 * Parses a "key=value" string into a key and a value, both left empty when that part is missing.
 */
package cn.v6.sixrooms.v6library.socket.common;

import java.io.Serializable;

public class CommItem implements Serializable
{

	public CommItem(String szInitStr)
	{
		key = "";
		value = "";
		initItem(szInitStr);
	}

	String key;
	String value;

	public String getItemKey()
	{
		return key;
	}

	public void setItemKey(String key)
	{
		this.key = key;
	}

	public String getItemValue()
	{
		return value;
	}

	public void setItemValue(String value)
	{
		this.value = value;
	}

	public void initItem(String szInitStr)
	{
		// The split is at the first '=': "a=b=c" gives key "a" and value "b=c", "a=" gives key "a"
		// and an empty value, and "=b" or "ab" leave both fields unchanged.
		int iPos = szInitStr.indexOf('=');
		if (iPos > 0)
		{
			key = szInitStr.substring(0, iPos);
			if (szInitStr.length() > iPos + 1)
				value = szInitStr.substring(iPos + 1);
		}
	}
}

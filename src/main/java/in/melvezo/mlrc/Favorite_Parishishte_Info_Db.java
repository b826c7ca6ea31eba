/*
 * Plain holder for one parishishte record, the element type FavoriteParishishteInfo gets from
 * Parishishte_DBHandler and passes to its adapter.
 */
package in.melvezo.mlrc;

public class Favorite_Parishishte_Info_Db
{
	int Id;
	String Prakaran_No;
	String P_No;
	String P_Title;
	String P_Desc;
	/**
	 * The favorite flag is kept as a String, so its contents depend on the caller.
	 */
	String Is_Favorite;

	public Favorite_Parishishte_Info_Db()
	{

	}

	/**
	 * Fills chapter number, P_No, title, description and flag in argument order; Id stays 0 until
	 * setId is called.
	 */
	public Favorite_Parishishte_Info_Db(String Chapter_No, String Rule_No, String Rule_Title, String Rule_Desc, String is_Favorit)
	{
		Prakaran_No = Chapter_No;
		P_No = Rule_No;
		P_Title = Rule_Title;
		P_Desc = Rule_Desc;
		Is_Favorite = is_Favorit;
	}

	public int getId()
	{
		return Id;
	}

	public void setId(int id)
	{
		Id = id;
	}

	public String getPrakaran_No()
	{
		return Prakaran_No;
	}

	public void setPrakaran_No(String prakaran_No)
	{
		Prakaran_No = prakaran_No;
	}

	public String getP_No()
	{
		return P_No;
	}

	public void setP_No(String p_No)
	{
		P_No = p_No;
	}

	public String getP_Title()
	{
		return P_Title;
	}

	public void setP_Title(String p_Title)
	{
		P_Title = p_Title;
	}

	public String getP_Desc()
	{
		return P_Desc;
	}

	public void setP_Desc(String p_Desc)
	{
		P_Desc = p_Desc;
	}

	public String getIs_Favorite()
	{
		return Is_Favorite;
	}

	public void setIs_Favorite(String is_Favorite)
	{
		Is_Favorite = is_Favorite;
	}

}

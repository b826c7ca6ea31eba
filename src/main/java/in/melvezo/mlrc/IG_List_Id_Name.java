/*
 * Plain holder for four String values (Text_Id, Text_Name, Text_Range and Text_Url), each public
 * and also reachable through a getter and setter; no constructor sets them, so all start as null.
 */
package in.melvezo.mlrc;

public class IG_List_Id_Name 
{
	public String Text_Id;
	public String Text_Name;
	public String Text_Range;
	public String Text_Url;
	
	public String getText_Name() {
		return Text_Name;
	}
	public void setText_Name(String text_Name) {
		Text_Name = text_Name;
	}
	public String getText_Url() {
		return Text_Url;
	}
	public void setText_Url(String text_Url) {
		Text_Url = text_Url;
	}
	public String getText_Id() {
		return Text_Id;
	}
	public void setText_Id(String text_Id) {
		Text_Id = text_Id;
	}
	public String getText_Range() {
		return Text_Range;
	}
	public void setText_Range(String text_Range) {
		Text_Range = text_Range;
	}
	
}

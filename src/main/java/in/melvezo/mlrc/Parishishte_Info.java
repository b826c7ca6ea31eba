/*
 * Holds one parishishte's title, name, number and description, plus a boolean flag, with a getter
 * and setter for each field. The fields are also public, so callers can read or assign them
 * directly without the accessors.
 */
package in.melvezo.mlrc;

public class Parishishte_Info {
	
	//fields 
	
	
	public  String Text_PTitle,Text_PName,Text_PNo,Text_PDesc;
	public boolean Text_Boolean;
	
	public boolean getText_Boolean() {
		return Text_Boolean;
	}
	public void setText_Boolean(boolean text_Boolean) {
		Text_Boolean = text_Boolean;
	}
	
	public String getText_PTitle() {
		return Text_PTitle;
	}
	public void setText_PTitle(String text_PTitle) {
		Text_PTitle = text_PTitle;
	}
	public String getText_PNo() {
		return Text_PNo;
	}
	public void setText_PNo(String text_PNo) {
		Text_PNo = text_PNo;
	}
	public String getText_PName() {
		return Text_PName;
	}
	public void setText_PName(String text_PName) {
		Text_PName = text_PName;
	}
	public String getText_PDesc() {
		return Text_PDesc;
	}
	public void setText_PDesc(String text_PDesc) {
		Text_PDesc = text_PDesc;
	}

}

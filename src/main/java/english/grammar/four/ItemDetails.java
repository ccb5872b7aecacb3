/*
 * Plain holder for one menu row: ItemListBaseAdapter shows the name as the row text and uses the
 * image number, counted from 1, to pick the picture.
 */
package english.grammar.four;

/**
 * One row of a menu list: the name shown and the number of the image beside it.
 */
public class ItemDetails {
    private String name;
    private int imageNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public void setImageNumber(int imageNumber) {
        this.imageNumber = imageNumber;
    }
}

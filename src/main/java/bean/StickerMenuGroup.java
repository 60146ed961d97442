package bean;

import java.util.ArrayList;
import java.util.List;

/** One page of the editor's add menu. */
public class StickerMenuGroup {

    private final List<MenuEvent> menuEvents = new ArrayList<>();

    public void add(MenuEvent event) {
        menuEvents.add(event);
    }

    public List<MenuEvent> getMenuEvents() {
        return menuEvents;
    }
}

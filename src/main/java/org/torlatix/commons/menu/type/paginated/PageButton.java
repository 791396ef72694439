/*
 * Moves a PaginatedMenu by a fixed page step when clicked. Both its look and its click depend on
 * hasNext, which checks the target page against the menu's current page and page count at that
 * moment. The same button therefore shows named paper or a placeholder as the menu changes.
 */
package org.torlatix.commons.menu.type.paginated;

import java.util.Optional;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.torlatix.commons.item.ItemBuilder;
import org.torlatix.commons.menu.button.Button;
import org.torlatix.commons.menu.button.ButtonCallback;
import org.torlatix.commons.utils.StringUtil;

public class PageButton extends Button {
    private final int delta;
    private final PaginatedMenu menu;

    public PageButton(final int delta, final PaginatedMenu menu) {
        this.delta = delta;
        this.menu = menu;
    }

    @Override
    public ItemStack getStack() {
        if (!hasNext()) {
            return Button.PLACEHOLDER.getStack();
        }
        // A negative delta is labelled Previous; zero or a positive delta is labelled Next.
        String name = (delta < 0 ? ChatColor.RED + "Previous" : ChatColor.GREEN + "Next") + " Page";
        return new ItemBuilder(Material.PAPER).name(name)
                .lore("&7Click me to go to the " + StringUtil.strip(name.toLowerCase().split(" ")[0].trim()) + " &7page.");
    }

    @Override
    public Optional<ButtonCallback> getCallback() {
        return Optional.of(((player, information) -> {
            if (hasNext()) {
                menu.switchPage(player, delta);
            }
        }));
    }

    public boolean hasNext() {
        int page = menu.getCurrentPage() + delta;
        // Valid targets run from 1 to getPages. On page 1 a delta of -1 gives 0 and fails; on page
        // 2 of 3 a delta of 1 gives 3 and passes.
        return page > 0 && menu.getPages() >= page;
    }

    public int getDelta() {
        return delta;
    }

    public PaginatedMenu getMenu() {
        return menu;
    }
}

/*
 * Lists imported custom maps with thumbnails, lets the player import, play, edit or delete them,
 * and switches between a list view and an edit view inside one fixed-size panel. Both builders
 * first clear the existing widgets; editingEntry being null or not picks which view the render
 * pass draws. Map thumbnails are read from disk once per map id, turned into registered textures,
 * and kept in thumbnailCache until the map is deleted or m_7379_ runs. Import runs on its own
 * thread and posts its result back through f_96541_.execute. Edit confirmation and play both send
 * packets to the server.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.welnevan.craft_defense.cdmap.CdmapEntry;
import net.welnevan.craft_defense.cdmap.CdmapImporter;
import net.welnevan.craft_defense.cdmap.CdmapIndex;
import net.welnevan.craft_defense.network.CraftDefenseModPacketHandler;
import net.welnevan.craft_defense.network.EditCustomMapMessage;
import net.welnevan.craft_defense.network.LoadCustomMapMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CustomMapsScreen extends Screen {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("craft_defense", "textures/screens/cmaps.png");
    private static final ResourceLocation IMPORT_TEX = new ResourceLocation("craft_defense", "textures/screens/import.png");
    private static final ResourceLocation IMPORT_TEX_H = new ResourceLocation("craft_defense", "textures/screens/importh.png");
    private static final ResourceLocation PLAY_TEX = new ResourceLocation("craft_defense", "textures/screens/play.png");
    private static final ResourceLocation PLAY_TEX_H = new ResourceLocation("craft_defense", "textures/screens/playh.png");
    private static final ResourceLocation EDIT_TEX = new ResourceLocation("craft_defense", "textures/screens/edit.png");
    private static final ResourceLocation EDIT_TEX_H = new ResourceLocation("craft_defense", "textures/screens/edith.png");
    private static final ResourceLocation CANCEL_TEX = new ResourceLocation("craft_defense", "textures/screens/cancel.png");
    private static final ResourceLocation CANCEL_TEX_H = new ResourceLocation("craft_defense", "textures/screens/cancelh.png");

    /**
     * Background texture size; the panel is drawn at half of it (464 by 261), so the render pass
     * scales the texture by 0.5 to fit.
     */
    private static final int TEX_W = 928;
    private static final int TEX_H = 522;
    private static final int GUI_W = TEX_W / 2;
    private static final int GUI_H = TEX_H / 2;
    private static final int BTN_W = 24;
    private static final int BTN_H = 24;
    private static final int THUMB_LIST_W = 57;
    private static final int THUMB_LIST_H = 32;
    private static final int THUMB_EDIT_W = 160;
    private static final int THUMB_EDIT_H = 90;

    /**
     * Keyed by map id; each value is a texture registered with the texture manager, so every entry
     * must be released through m_118513_ when dropped.
     */
    private final Map<Integer, ResourceLocation> thumbnailCache = new HashMap<>();
    private final Screen parent;
    private MapListWidget mapList;
    private Component statusMessage = Component.m_237119_();
    /**
     * Counts down once per render call, so a value of 100 shows the status line for 100 frames.
     */
    private int statusTimer = 0;
    private static final int COLOR_OK = 0x55FF55;
    private static final int COLOR_ERR = 0xFF5555;
    private int statusColor = COLOR_OK;
    private int guiLeft, guiTop;
    /**
     * Null means the list view is active; a non-null entry means the edit view is showing for that
     * map.
     */
    private CdmapEntry editingEntry = null;
    private int editChallenge = 0;
    private int editDifficulty = 1;

    public CustomMapsScreen(Screen parent) {
        super(Component.m_237119_());
        this.parent = parent;
    }

    /**
     * Returns the cached location on a hit. A missing file, an unreadable image or an IOException
     * returns null without caching, so the load is tried again on every later render call for that
     * map.
     */
    private ResourceLocation loadThumbnail(CdmapEntry entry) {
        if (thumbnailCache.containsKey(entry.getId())) return thumbnailCache.get(entry.getId());
        Path path = entry.getThumbnailPath();
        if (!Files.exists(path)) return null;
        try {
            BufferedImage img = ImageIO.read(path.toFile());
            // ImageIO.read returns null when no reader recognises the file format.
            if (img == null) return null;
            int w = img.getWidth(), h = img.getHeight();
            NativeImage nativeImage = new NativeImage(w, h, false);
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) {
                    int argb = img.getRGB(x, y);
                    int alpha = (argb >> 24) & 0xFF;
                    int red   = (argb >> 16) & 0xFF;
                    int green = (argb >>  8) & 0xFF;
                    int blue  =  argb        & 0xFF;
                    // Swaps the red and blue bytes while keeping alpha and green, so 0xFF112233
                    // from getRGB is stored as 0xFF332211.
                    nativeImage.m_84988_(x, y, (alpha << 24) | (blue << 16) | (green << 8) | red);
                }
            DynamicTexture dynTex = new DynamicTexture(nativeImage);
            // The path includes the map id, so each map gets its own texture slot and a re-import
            // with the same id reuses the name.
            ResourceLocation loc = new ResourceLocation("craft_defense", "dynamic/cdmap_thumb_" + entry.getId());
            Minecraft.m_91087_().m_91097_().m_118495_(loc, dynTex);
            thumbnailCache.put(entry.getId(), loc);
            return loc;
        } catch (IOException e) {
            System.err.println("[CraftDefense] Failed to load thumbnail for map " + entry.getId() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Unregisters every cached texture, then empties the map so later lookups load fresh copies.
     */
    private void releaseThumbnails() {
        thumbnailCache.forEach((id, loc) -> Minecraft.m_91087_().m_91097_().m_118513_(loc));
        thumbnailCache.clear();
    }

    @Override
    protected void m_7856_() {
        // Half of the leftover space on each axis, so a 464-wide panel in a 1000-wide area starts
        // at 268.
        guiLeft = (this.f_96543_ - GUI_W) / 2;
        guiTop  = (this.f_96544_ - GUI_H) / 2;
        buildListView();
    }

    private void buildListView() {
        // Drops all widgets from the previous view before the list controls are added.
        this.m_169413_();
        editingEntry = null;
        int rowH = 40;
        // With rowH 40 this gives a list from guiTop+20 to guiTop+231, 211 pixels tall, leaving
        // room below for the import button.
        int listTop = guiTop + 20, listBottom = guiTop + GUI_H - 30;
        mapList = new MapListWidget(this.f_96541_, GUI_W - 16, listBottom - listTop, listTop, listBottom, rowH);
        mapList.m_93507_(guiLeft + 8);
        mapList.refreshList();
        // mapList is registered through m_7787_ rather than m_142416_, and the render pass draws
        // it explicitly while the list view is active.
        this.m_7787_(mapList);
        // Custom widget that only draws one of two textures depending on hover state and hands
        // clicks to onImportClicked.
        this.m_142416_(new AbstractWidget(guiLeft + 8, guiTop + GUI_H - BTN_H - 4, BTN_W, BTN_H,
                Component.m_237113_("Import .cdmap")) {
            @Override public void m_87963_(GuiGraphics g, int mx, int my, float pt) {
                g.m_280163_(this.m_274382_() ? IMPORT_TEX_H : IMPORT_TEX,
                        this.m_252754_(), this.m_252907_(), 0, 0, BTN_W, BTN_H, BTN_W, BTN_H);
            }
            @Override public void m_5716_(double mx, double my) {
                CustomMapsScreen.this.onImportClicked();
            }
            @Override public void m_168797_(NarrationElementOutput o) {
                this.m_168802_(o);
            }
        });
    }

    /**
     * Clears the list widgets and shows step buttons for the pending challenge and difficulty; the
     * values themselves are reset by the caller beforehand.
     */
    private void buildEditView(CdmapEntry entry) {
        this.m_169413_();
        editingEntry = entry;
        int cx = guiLeft + GUI_W / 2;
        int cy = guiTop + GUI_H / 2 + 20;
        // Challenge index stays within 0 to 5, the same range challengeName names.
        this.m_142416_(Button.m_253074_(Component.m_237113_("<"), b -> editChallenge = Math.max(0, editChallenge - 1))
                .m_252987_(cx - 80, cy - 10, 20, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_(">"), b -> editChallenge = Math.min(5, editChallenge + 1))
                .m_252987_(cx + 60, cy - 10, 20, 20).m_253136_());
        // Difficulty stays within 1 to 7.
        this.m_142416_(Button.m_253074_(Component.m_237113_("<"), b -> editDifficulty = Math.max(1, editDifficulty - 1))
                .m_252987_(cx - 80, cy + 20, 20, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_(">"), b -> editDifficulty = Math.min(7, editDifficulty + 1))
                .m_252987_(cx + 60, cy + 20, 20, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("Confirm"), b -> onConfirmEdit())
                .m_252987_(cx - 42, cy + 50, 80, 20).m_253136_());
        // Cancel rebuilds the list view, which also sets editingEntry back to null without sending
        // anything.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), b -> buildListView())
                .m_252987_(cx - 42, cy + 75, 80, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(g);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The push and pop bracket the translate and scale so only the background is shrunk;
        // everything drawn afterwards uses unscaled coordinates.
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(guiLeft, guiTop, 0);
        // 464/928 and 261/522 both equal 0.5, so the full texture fills the panel exactly.
        g.m_280168_().m_85841_((float) GUI_W / TEX_W, (float) GUI_H / TEX_H, 1f);
        g.m_280163_(BACKGROUND, 0, 0, 0, 0, TEX_W, TEX_H, TEX_W, TEX_H);
        g.m_280168_().m_85849_();
        RenderSystem.disableBlend();
        super.m_88315_(g, mouseX, mouseY, partialTick);

        if (editingEntry == null) {
            mapList.m_88315_(g, mouseX, mouseY, partialTick);
            // An empty list shows a grey hint at the centre instead.
            if (mapList.m_6702_().isEmpty())
                g.m_280653_(this.f_96547_, Component.m_237113_("No maps imported yet."), this.f_96543_ / 2, this.f_96544_ / 2, 0xAAAAAA);
        } else {
            int cx = guiLeft + GUI_W / 2;
            int cy = guiTop + GUI_H / 2 + 20;
            g.m_280653_(this.f_96547_, Component.m_237113_("Editing: " + editingEntry.getName()), cx, guiTop + 8, 0xFFFFFF);
            // Loading goes through the cache, so after the first frame this is just a map lookup
            // for maps whose thumbnail loaded.
            ResourceLocation thumb = loadThumbnail(editingEntry);
            int thumbX = cx - THUMB_EDIT_W / 2;
            int thumbY = guiTop + 20;
            if (thumb != null)
                g.m_280163_(thumb, thumbX, thumbY, 0, 0, THUMB_EDIT_W, THUMB_EDIT_H, THUMB_EDIT_W, THUMB_EDIT_H);
            else {
                g.m_280509_(thumbX, thumbY, thumbX + THUMB_EDIT_W, thumbY + THUMB_EDIT_H, 0xFF333333);
                g.m_280653_(this.f_96547_, Component.m_237113_("No preview"), cx, thumbY + THUMB_EDIT_H / 2 - 4, 0x888888);
            }
            g.m_280653_(this.f_96547_, Component.m_237113_("Challenge: " + challengeName(editChallenge)), cx, cy - 14, 0xFFFFFF);
            g.m_280653_(this.f_96547_, Component.m_237113_("Difficulty: " + editDifficulty), cx, cy + 16, 0xFFFFFF);
        }

        // Drawn over either view; the decrement here is why the timer is measured in frames.
        if (statusTimer > 0) {
            g.m_280653_(this.f_96547_, statusMessage, this.f_96543_ / 2, guiTop + GUI_H - 12, statusColor);
            statusTimer--;
        }
    }

    /**
     * Values outside 0 to 5 fall back to their number as text.
     */
    private String challengeName(int c) {
        return switch (c) {
            case 0 -> "Default"; case 1 -> "Half Money"; case 2 -> "Unsellable";
            case 3 -> "Aerial Enemies"; case 4 -> "No Unit Level"; case 5 -> "Single Units";
            default -> String.valueOf(c);
        };
    }

    private void onConfirmEdit() {
        if (editingEntry == null) return;
        // The packet carries only the two chosen values; editingEntry gates the send but its id is
        // not included.
        CraftDefenseModPacketHandler.INSTANCE.sendToServer(new EditCustomMapMessage(editChallenge, editDifficulty));
        statusMessage = Component.m_237113_("Settings applied!");
        statusColor = COLOR_OK;
        statusTimer = 100;
        buildListView();
    }

    private void onImportClicked() {
        // The file picker and the import run off the calling thread; cancelling the picker returns
        // early so no status is shown.
        new Thread(() -> {
            File file = CdmapImporter.openFilePicker();
            if (file == null) return;
            CdmapImporter.ImportResult result = CdmapImporter.importCdmap(file);
            // Posts the result back through f_96541_.execute so showResult runs on that executor
            // rather than on the import thread.
            f_96541_.execute(() -> showResult(result));
        }, "cdmap-import-thread").start();
    }

    private void showResult(CdmapImporter.ImportResult result) {
        switch (result) {
            // Only success reloads the list from the index; mapList is null only before the first
            // list build.
            case SUCCESS -> { statusMessage = Component.m_237113_("Map imported successfully!"); statusColor = COLOR_OK; if (mapList != null) mapList.refreshList(); }
            case FILE_TOO_LARGE -> setError("File exceeds 64MB limit.");
            case NOT_A_ZIP -> setError("Invalid .cdmap file.");
            case MISSING_MANIFEST -> setError("Missing manifest.json.");
            case MISSING_NBT -> setError("Missing map.nbt.");
            case MISSING_THUMBNAIL -> setError("Missing thumbnail.png.");
            case INVALID_MANIFEST -> setError("Invalid or incomplete manifest.");
            case ALREADY_IMPORTED -> setError("This map is already imported.");
            case IO_ERROR -> setError("IO error during import.");
        }
        // Every outcome, success or error, shows its message for 100 frames.
        statusTimer = 100;
    }

    private void setError(String msg) {
        statusMessage = Component.m_237113_(msg);
        statusColor = COLOR_ERR;
    }

    @Override
    public void m_7379_() {
        // Unregisters all cached thumbnails before switching to the parent screen; this runs on
        // play as well.
        releaseThumbnails();
        this.f_96541_.m_91152_(parent);
    }

    @Override
    public boolean m_7043_() { return false; }

    class MapListWidget extends ObjectSelectionList<MapListWidget.MapEntry> {
        /**
         * Kept locally because the click handler needs the row height to rebuild button positions.
         */
        private final int rowHeight;
        public MapListWidget(Minecraft mc, int width, int height, int y0, int y1, int rowHeight) {
            super(mc, width, height, y0, y1, rowHeight);
            this.rowHeight = rowHeight;
        }
        /**
         * Clears all rows and re-reads the index from CdmapIndex.loadIndex, one row per stored
         * entry.
         */
        public void refreshList() {
            this.m_93516_();
            for (CdmapEntry entry : CdmapIndex.loadIndex()) this.m_7085_(new MapEntry(entry));
        }
        /**
         * Rows are 432 pixels wide, 32 less than the panel.
         */
        @Override public int m_5759_() { return GUI_W - 32; }
        @Override protected int m_5756_() { return this.f_93393_ + this.f_93388_ - 6; }

        class MapEntry extends ObjectSelectionList.Entry<MapEntry> {
            private final CdmapEntry data;
            public MapEntry(CdmapEntry data) { this.data = data; }

            @Override
            public void m_6311_(GuiGraphics g, int index, int top, int left, int width, int height,
                                int mouseX, int mouseY, boolean isHovered, float partialTick) {
                if (isHovered) g.m_280509_(left, top, left + width, top + height, 0x44FFFFFF);
                ResourceLocation thumb = CustomMapsScreen.this.loadThumbnail(data);
                // Centres the thumbnail vertically; with 40-pixel rows it sits 4 pixels below the
                // row top.
                int thumbY = top + (height - THUMB_LIST_H) / 2;
                if (thumb != null)
                    g.m_280163_(thumb, left + 4, thumbY, 0, 0, THUMB_LIST_W, THUMB_LIST_H, THUMB_LIST_W, THUMB_LIST_H);
                else
                    g.m_280509_(left + 4, thumbY, left + 4 + THUMB_LIST_W, thumbY + THUMB_LIST_H, 0xFF222222);
                int textX = left + 4 + THUMB_LIST_W + 6;
                g.m_280488_(CustomMapsScreen.this.f_96547_, data.getName(), textX, top + 8, 0xFFFFFF);
                g.m_280488_(CustomMapsScreen.this.f_96547_, "ID: " + data.getId() + "  |  Act: " + data.getAct(), textX, top + 19, 0xAAAAAA);
                // The three 24-pixel buttons sit 28 apart, so they span bx to bx+80, ending 6
                // pixels before the row's right edge since bx is 86 left of it.
                int bx = left + width - BTN_W * 3 - 14;
                int by = top + (height - BTN_H) / 2;
                // Each flag only swaps in the highlighted texture; clicks are handled separately.
                boolean ph = isHov(mouseX, mouseY, bx, by);
                boolean eh = isHov(mouseX, mouseY, bx + BTN_W + 4, by);
                boolean dh = isHov(mouseX, mouseY, bx + (BTN_W + 4) * 2, by);
                g.m_280163_(ph ? PLAY_TEX_H : PLAY_TEX, bx, by, 0, 0, BTN_W, BTN_H, BTN_W, BTN_H);
                g.m_280163_(eh ? EDIT_TEX_H : EDIT_TEX, bx + BTN_W + 4, by, 0, 0, BTN_W, BTN_H, BTN_W, BTN_H);
                g.m_280163_(dh ? CANCEL_TEX_H : CANCEL_TEX, bx + (BTN_W + 4) * 2, by, 0, 0, BTN_W, BTN_H, BTN_W, BTN_H);
            }

            /**
             * Half-open bounds, so a pointer at exactly bx+24 counts as outside the button.
             */
            private boolean isHov(int mx, int my, int bx, int by) { return mx >= bx && mx < bx + BTN_W && my >= by && my < by + BTN_H; }

            /**
             * The click gets no row geometry, so it rebuilds the same button positions used when
             * drawing from the list's left, its width and this row's top looked up by index. The
             * three layouts must stay in step or clicks will miss the drawn buttons.
             */
            @Override
            public boolean m_6375_(double mx, double my, int btn) {
                int left = MapListWidget.this.m_5747_();
                int width = MapListWidget.this.m_5759_();
                int bx = left + width - BTN_W * 3 - 14;
                int idx = MapListWidget.this.m_6702_().indexOf(this);
                int top = MapListWidget.this.m_7610_(idx);
                // With 40-pixel rows the buttons start 8 pixels below the row top, matching the
                // render pass.
                int by = top + (MapListWidget.this.rowHeight - BTN_H) / 2;
                if (isHov((int)mx, (int)my, bx, by)) { onPlayClicked(data); return true; }
                if (isHov((int)mx, (int)my, bx + BTN_W + 4, by)) { onEditClicked(data); return true; }
                if (isHov((int)mx, (int)my, bx + (BTN_W + 4) * 2, by)) { onDeleteClicked(data); return true; }
                // A click outside the three buttons returns false and is left unhandled here.
                return false;
            }

            private void onPlayClicked(CdmapEntry data) {
                // Sends the map id with three zero values, then leaves the screen.
                CraftDefenseModPacketHandler.INSTANCE.sendToServer(new LoadCustomMapMessage(data.getId(), 0, 0, 0));
                CustomMapsScreen.this.m_7379_();
            }

            /**
             * Resets pending settings to challenge 0 and difficulty 1 so values from an earlier
             * edit do not carry over.
             */
            private void onEditClicked(CdmapEntry data) {
                CustomMapsScreen.this.editChallenge = 0;
                CustomMapsScreen.this.editDifficulty = 1;
                CustomMapsScreen.this.buildEditView(data);
            }

            /**
             * Removes the index entry first, then any cached texture for this id, then the files
             * on disk.
             */
            private void onDeleteClicked(CdmapEntry data) {
                CdmapIndex.removeEntry(data.getId());
                ResourceLocation cached = CustomMapsScreen.this.thumbnailCache.remove(data.getId());
                if (cached != null) Minecraft.m_91087_().m_91097_().m_118513_(cached);
                try {
                    Path folder = CdmapIndex.getCdmapsFolder().resolve(data.getFolderName());
                    if (Files.exists(folder))
                        Files.walk(folder).sorted(Comparator.reverseOrder()).forEach(p -> { try { Files.delete(p); } catch (Exception e) { } });
                } catch (Exception e) { System.err.println("[CraftDefense] Failed to delete map folder: " + e.getMessage()); }
                CustomMapsScreen.this.statusMessage = Component.m_237113_("Map deleted.");
                // Deletion uses the error colour even though it reports a completed action.
                CustomMapsScreen.this.statusColor = COLOR_ERR;
                CustomMapsScreen.this.statusTimer = 100;
                // Rebuilding reloads the list from the index, so the deleted row disappears.
                CustomMapsScreen.this.buildListView();
            }

            @Override public Component m_142172_() { return Component.m_237113_(data.getName()); }
        }
    }
}

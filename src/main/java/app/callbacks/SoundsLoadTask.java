/*
 * Builds the sound entries for the category in `SoundsListActivity.category` on AsyncTask's worker
 * thread. Then, on the main thread, it wraps them in a `SoundsAdapter` with ad placeholders and
 * attaches it to `SoundsListActivity.soundsList`. `doInBackground` fills the list given to the
 * constructor and returns it, and `onPostExecute` receives that list as `sounds`. State is shared
 * through static fields: `category` is read at the start of the background step, while
 * `soundsList` and `current` are read when the task finishes, so both must be set by then. The
 * animation style is read from `AppCMController.animation` at that same moment.
 */
package app.callbacks;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;

import com.example.myanimalsounds.Activities.SoundsListActivity;
import com.example.myanimalsounds.Adapters.SoundsAdapter;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.R;

import java.util.ArrayList;

import models.SoundItem;

/**
 * Takes no input and reports no progress; the result is the filled list.
 */
public final class SoundsLoadTask extends AsyncTask<Void, Void, ArrayList<SoundItem>> {
    /**
     * A raw list filled in place. Items already in it stay, and the new ones are appended after
     * them, so passing a non-empty list mixes old and new entries.
     */
    public final ArrayList list;
    public final Context context;

    public SoundsLoadTask(ArrayList list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public final ArrayList<SoundItem> doInBackground(Void[] voids) {
        // `equals` is called on `category`, so a null category throws `NullPointerException`. Any
        // string other than animal, bird or dino falls to the final group.
        boolean isAnimal = SoundsListActivity.category.equals("animal");
        ArrayList list = this.list;
        Context context = this.context;
        // Each entry is built from a display name, the duration from `getSoundDuration`, the raw
        // sound id and the icon id. `getSoundDuration` runs once per sound on this worker thread:
        // 18 times for animal, 14 for bird and 8 for each of the other two groups.
        if (isAnimal) {
            list.add(new SoundItem("Camel", SoundsListActivity.getSoundDuration(R.raw.camel, context), R.raw.camel, R.drawable.ic_camel));
            list.add(new SoundItem("Chameleon", SoundsListActivity.getSoundDuration(R.raw.chameleon, context), R.raw.chameleon, R.drawable.ic_chameleon));
            list.add(new SoundItem("Deer", SoundsListActivity.getSoundDuration(R.raw.deer, context), R.raw.deer, R.drawable.ic_deer));
            list.add(new SoundItem("Donkey", SoundsListActivity.getSoundDuration(R.raw.donkey, context), R.raw.donkey, R.drawable.ic_donkey));
            list.add(new SoundItem("Elephant", SoundsListActivity.getSoundDuration(R.raw.elephant, context), R.raw.elephant, R.drawable.ic_elephant));
            list.add(new SoundItem("Gorilla", SoundsListActivity.getSoundDuration(R.raw.gorilla, context), R.raw.gorilla, R.drawable.ic_gorilla));
            list.add(new SoundItem("Horse", SoundsListActivity.getSoundDuration(R.raw.horse, context), R.raw.horse, R.drawable.ic_horse));
            list.add(new SoundItem("Kangaroo", SoundsListActivity.getSoundDuration(R.raw.kangaroo, context), R.raw.kangaroo, R.drawable.ic_kangaroo));
            list.add(new SoundItem("Lion", SoundsListActivity.getSoundDuration(R.raw.lion, context), R.raw.lion, R.drawable.ic_lion));
            list.add(new SoundItem("Mouse", SoundsListActivity.getSoundDuration(R.raw.mouse, context), R.raw.mouse, R.drawable.ic_mouse));
            list.add(new SoundItem("Panda", SoundsListActivity.getSoundDuration(R.raw.panda, context), R.raw.panda, R.drawable.ic_panda));
            list.add(new SoundItem("Rabbit", SoundsListActivity.getSoundDuration(R.raw.rabbit, context), R.raw.rabbit, R.drawable.ic_rabbit));
            list.add(new SoundItem("Sheep", SoundsListActivity.getSoundDuration(R.raw.sheep, context), R.raw.sheep, R.drawable.ic_sheep));
            list.add(new SoundItem("Zebra", SoundsListActivity.getSoundDuration(R.raw.zebra, context), R.raw.zebra, R.drawable.ic_zebra));
            list.add(new SoundItem("Polar Bear", SoundsListActivity.getSoundDuration(R.raw.polar_bear, context), R.raw.polar_bear, R.drawable.ic_polar_bear));
            list.add(new SoundItem("White Wolf", SoundsListActivity.getSoundDuration(R.raw.white_wolf, context), R.raw.white_wolf, R.drawable.ic_white_wolf));
            list.add(new SoundItem("Red Panda", SoundsListActivity.getSoundDuration(R.raw.red_panda, context), R.raw.red_panda, R.drawable.ic_red_panda));
            list.add(new SoundItem("Squirrel", SoundsListActivity.getSoundDuration(R.raw.squirrel, context), R.raw.squirrel, R.drawable.ic_squirrel));
        } else if (SoundsListActivity.category.equals("bird")) {
            list.add(new SoundItem("Bee Eater", SoundsListActivity.getSoundDuration(R.raw.bee_eater, context), R.raw.bee_eater, R.drawable.ic_bee_eater));
            list.add(new SoundItem("Chaffinch", SoundsListActivity.getSoundDuration(R.raw.chaffinch, context), R.raw.chaffinch, R.drawable.ic_chaffinch));
            list.add(new SoundItem("Penguin", SoundsListActivity.getSoundDuration(R.raw.penguin, context), R.raw.penguin, R.drawable.ic_penguin));
            list.add(new SoundItem("Crimson Sunbird", SoundsListActivity.getSoundDuration(R.raw.crimson_sunbird, context), R.raw.crimson_sunbird, R.drawable.ic_crimson_sunbird));
            list.add(new SoundItem("Mandarin Duck", SoundsListActivity.getSoundDuration(R.raw.mandarin_duck, context), R.raw.mandarin_duck, R.drawable.ic_mandarin_duck));
            list.add(new SoundItem("Hoopoe", SoundsListActivity.getSoundDuration(R.raw.hoopoe, context), R.raw.hoopoe, R.drawable.ic_hoopoe));
            list.add(new SoundItem("Keel Billed Toucan", SoundsListActivity.getSoundDuration(R.raw.keel_billed_toucan, context), R.raw.keel_billed_toucan, R.drawable.ic_keel_billed_tucan));
            list.add(new SoundItem("Kingfisher", SoundsListActivity.getSoundDuration(R.raw.kingfisher, context), R.raw.kingfisher, R.drawable.ic_kingfisher));
            list.add(new SoundItem("Macaw", SoundsListActivity.getSoundDuration(R.raw.macaw, context), R.raw.macaw, R.drawable.ic_macaw));
            list.add(new SoundItem("Duck", SoundsListActivity.getSoundDuration(R.raw.duck, context), R.raw.duck, R.drawable.ic_duck));
            list.add(new SoundItem("Olive backed sunbird", SoundsListActivity.getSoundDuration(R.raw.olive_backed_sunbird, context), R.raw.olive_backed_sunbird, R.drawable.ic_olive_backed_sunbird));
            list.add(new SoundItem("Owl", SoundsListActivity.getSoundDuration(R.raw.owl, context), R.raw.owl, R.drawable.ic_owl));
            list.add(new SoundItem("Turkey", SoundsListActivity.getSoundDuration(R.raw.turkey, context), R.raw.turkey, R.drawable.ic_turkey));
            list.add(new SoundItem("Warbler", SoundsListActivity.getSoundDuration(R.raw.warbler, context), R.raw.warbler, R.drawable.ic_warbler));
        } else if (SoundsListActivity.category.equals("dino")) {
            list.add(new SoundItem("Allosaurus", SoundsListActivity.getSoundDuration(R.raw.allosaurus, context), R.raw.allosaurus, R.drawable.ic_allosaurus));
            list.add(new SoundItem("Ankylosaurus", SoundsListActivity.getSoundDuration(R.raw.ankylosaurus, context), R.raw.ankylosaurus, R.drawable.ic_ankylosaurus));
            // Resource names need not match the display name, as with apatosaurs and brachio, so a
            // renamed sound file must be changed in both places on its line.
            list.add(new SoundItem("Apatosaurus", SoundsListActivity.getSoundDuration(R.raw.apatosaurs, context), R.raw.apatosaurs, R.drawable.ic_apatosaurus));
            list.add(new SoundItem("Brachiosaurus", SoundsListActivity.getSoundDuration(R.raw.brachio, context), R.raw.brachio, R.drawable.ic_brachiosaurus));
            list.add(new SoundItem("Stegosaurus", SoundsListActivity.getSoundDuration(R.raw.stegosaurus, context), R.raw.stegosaurus, R.drawable.ic_stegosaurus));
            list.add(new SoundItem("Triceratops", SoundsListActivity.getSoundDuration(R.raw.triceratops, context), R.raw.triceratops, R.drawable.ic_triceratops));
            list.add(new SoundItem("Tyrannasaurus", SoundsListActivity.getSoundDuration(R.raw.tyrannasaurus, context), R.raw.tyrannasaurus, R.drawable.ic_tyrannasaurus));
            list.add(new SoundItem("Velociraptor", SoundsListActivity.getSoundDuration(R.raw.velociraptor, context), R.raw.velociraptor, R.drawable.ic_velociraptor));
        } else {
            list.add(new SoundItem("Arctic Fox", SoundsListActivity.getSoundDuration(R.raw.arctic_fox, context), R.raw.arctic_fox, R.drawable.ic_arctic_fox));
            list.add(new SoundItem("Bison", SoundsListActivity.getSoundDuration(R.raw.bison, context), R.raw.bison, R.drawable.ic_bison));
            list.add(new SoundItem("Capybara", SoundsListActivity.getSoundDuration(R.raw.capybara, context), R.raw.capybara, R.drawable.ic_capybara));
            list.add(new SoundItem("Cheetah", SoundsListActivity.getSoundDuration(R.raw.cheetah, context), R.raw.cheetah, R.drawable.ic_cheetah));
            list.add(new SoundItem("Giraffe", SoundsListActivity.getSoundDuration(R.raw.giraffe, context), R.raw.giraffe, R.drawable.ic_giraffe));
            list.add(new SoundItem("Monkey", SoundsListActivity.getSoundDuration(R.raw.monkey, context), R.raw.monkey, R.drawable.ic_monkey));
            list.add(new SoundItem("Platypus", SoundsListActivity.getSoundDuration(R.raw.platypus, context), R.raw.platypus, R.drawable.ic_platypus));
            list.add(new SoundItem("Sloth", SoundsListActivity.getSoundDuration(R.raw.sloth, context), R.raw.sloth, R.drawable.ic_sloth));
        }
        // Returns the constructor's own list object, so the caller's reference and the adapter's
        // items hold the same entries.
        return list;
    }

    @Override
    public final void onPostExecute(ArrayList<SoundItem> sounds) {
        // Fields are set directly instead of through a constructor, and every one is assigned
        // before the list view receives the adapter.
        SoundsAdapter adapter = new SoundsAdapter();
        adapter.adInterval = 3;
        // -1 starts below the first position, 0.
        adapter.lastAnimatedPosition = -1;
        adapter.adUnitIndex = 0;
        adapter.inflater = LayoutInflater.from(this.context);
        adapter.items = sounds;
        adapter.context = this.context;
        ArrayList<Object> adapterList = new ArrayList<>();
        // `models` and `adapterList` are one list object, so the add through `adapter.models`
        // below lands in the same list as the sounds.
        adapter.models = adapterList;
        // a placeholder entry follows every adInterval sound items
        for (int i = 0; i < sounds.size(); i++) {
            adapterList.add(sounds.get(i));
            // Counting from 1 makes each placeholder follow a full group. With 14 bird sounds and
            // `adInterval` 3, placeholders go after sounds 3, 6, 9 and 12, for 18 models. The 18
            // animal sounds end on a placeholder, 6 in all, for 24 models.
            int soundNumber = i + 1;
            if (soundNumber % adapter.adInterval == 0) {
                adapter.models.add(new Object());
            }
        }
        // Animation values other than 0 to 3 leave `animationId` unassigned here.
        if (AppCMController.animation == 0) {
            adapter.animationId = R.anim.up_from_bottom;
        } else if (AppCMController.animation == 1) {
            adapter.animationId = R.anim.item_animation_from_left;
        } else if (AppCMController.animation == 2) {
            adapter.animationId = R.anim.item_animation_from_right;
        } else if (AppCMController.animation == 3) {
            adapter.animationId = R.anim.fall_down;
        }
        // The adapter goes into the static field first and is read back from there for
        // `setAdapter`, so the field and the list view hold the same adapter.
        SoundsListActivity.soundsAdapter = adapter;
        adapter.listener = SoundsListActivity.current;
        // soundsList must be non-null by now or setAdapter throws. current is stored as the
        // listener as it is.
        SoundsListActivity.soundsList.setAdapter(
                SoundsListActivity.soundsAdapter);
    }
}

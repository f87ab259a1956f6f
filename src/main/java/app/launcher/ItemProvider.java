package app.launcher;

public interface ItemProvider extends Item2 {
   Item2 getItem(int index);
   Item2 getFallbackItem(int index);
}

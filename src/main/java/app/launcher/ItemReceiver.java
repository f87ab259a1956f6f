package app.launcher;

/** Takes in an item handed to it (ThemeColorLambda kind 1 hands its captured item to each receiver). */
public interface ItemReceiver {
    void receive(ReceivedItem item);
}

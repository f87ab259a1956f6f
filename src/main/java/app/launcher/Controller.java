package app.launcher;

public interface Controller {

   void handle(Event event);

   Object resolve(Continuation2 continuation);
}

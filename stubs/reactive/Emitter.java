// Stand-in for merged library code that WrapperHandler names (an emitter that receives the events); unreached, members as called.
package reactive;

public interface Emitter {
    void onNext(String events);
}

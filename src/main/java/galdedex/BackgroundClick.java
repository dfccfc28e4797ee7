package galdedex;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.Package;

import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

final class BackgroundClick implements Function1<Void, MouseEvent> {
    final javafx.scene.image.ImageView view;

    BackgroundClick(final javafx.scene.image.ImageView image) {
        this.view = image;
    }

    @Package
    public void lambda(javafx.scene.input.MouseEvent e) {
        if (this.view != null) {
            this.view.requestFocus();
        }
    }

    public Void invoke(MouseEvent mouseEvent) {
        lambda(mouseEvent);
        return null;
    }
}

/*
 * Keeps an ordered list of Schema items on top of ItemList. It can be built from varargs, cloned
 * into a new TrackList, or copied into a Snapshot that later changes do not affect.
 */
package app.playlist;

import lists.ItemList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Classe que herda da classe comum ItemList (Listas de Itens) e contém uma
 * lista de elementos Schema
 */
public final class TrackList extends ItemList<Schema> {

	/** Cria a lista com os elementos indicados */
	public TrackList(Schema... items) {
		// The varargs array is wrapped and appended to the inherited list; with no arguments the
		// list stays as ItemList creates it.
		List<Schema> elements = Arrays.asList(items);
		list.addAll(elements);
	}

	/** Cria uma nova lista com os mesmos elementos */
	@Override
	public ItemList<Schema> clone() {
		// The clone starts empty and receives the current elements, so both lists hold the same
		// Schema objects.
		ItemList<Schema> instance = create();
		List<Schema> elements = getList();
		instance.list.addAll(elements);
		return instance;
	}

	/** Cria um novo TrackList a partir de um Construtor vazio */
	public static TrackList create() {
		return new TrackList();
	}

	/**
	 * Retorna um Snapshot com os elementos atuais deste TrackList
	 */
	public Snapshot snapshot() {
		return new Snapshot(getList());
	}


	/** Guarda os elementos de uma lista num dado momento */
	public static final class Snapshot {

		public final List<Schema> items = new ArrayList<>();

		/** Copia os elementos indicados */
		public Snapshot(List<Schema> elements) {
			// Elements are copied one by one into the snapshot's own ArrayList, so later changes
			// to the TrackList do not reach it.
			for (Schema item : elements) {
				items.add(item);
			}
		}
	}

}
